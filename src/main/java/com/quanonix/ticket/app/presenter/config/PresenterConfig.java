/*
 * Declares the settings each presenter configuration variant supplies, from the tab presenter
 * class and forward target to login, loading and back handling.
 */
package com.quanonix.ticket.app.presenter.config;

import com.quanonix.ticket.app.presenter.tab.TabPresenter;

public interface PresenterConfig {

    /**
     * These are the two values getMode returns in the variants shown.
     */
    public static final int MODE_LOGIN = 1;
    public static final int MODE_SELECT = 2;

    Class<? extends TabPresenter> getPresenterClass();
    ForwardTarget getForwardTarget();
    String getLoginAction();
    int getMode();
    boolean isShowLoading();
    int getLoadingViewRes();
    int getLoadingBackgroundRes();
    boolean isCloseOnBack();
    boolean isRequireLogin();
    Class<? extends android.app.Activity> getActivityClass();
    boolean isSkipLogin();
    /**
     * Film rows in the stamp style (true) or the plain one.
     */
    boolean useStampStyle();
}
