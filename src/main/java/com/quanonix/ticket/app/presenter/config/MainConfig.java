/*
 * Supplies one fixed set of PresenterConfig settings: a CinemaTabPresenter tab, the MAIN forward
 * target, a login action string and MODE_LOGIN. It shows no loading view, closes on back, requires
 * no login, skips login and uses the plain film row style.
 */
package com.quanonix.ticket.app.presenter.config;

import com.quanonix.ticket.app.presenter.tab.CinemaTabPresenter;
import com.quanonix.ticket.app.presenter.tab.TabPresenter;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;

public class MainConfig implements PresenterConfig {

    @Override
    public Class<? extends TabPresenter> getPresenterClass() {
        return CinemaTabPresenter.class;
    }

    @Override
    public ForwardTarget getForwardTarget() {
        return ForwardTarget.MAIN;
    }

    @Override
    public String getLoginAction() {
        return "com.quanonix.ticket.login";
    }

    @Override
    public int getMode() {
        return MODE_LOGIN;
    }

    @Override
    public boolean isShowLoading() {
        return false;
    }

    @Override
    public int getLoadingViewRes() {
        // Both loading resources are 0, which goes with isShowLoading returning false in this
        // variant.
        return 0;
    }

    @Override
    public int getLoadingBackgroundRes() {
        return 0;
    }

    @Override
    public boolean isCloseOnBack() {
        return true;
    }

    @Override
    public boolean isRequireLogin() {
        return false;
    }

    @Override
    public Class<? extends android.app.Activity> getActivityClass() {
        // SelectCinemaConfig returns NewArticleDetailActivity here instead.
        return ArticleDetailActivity.class;
    }

    @Override
    public boolean isSkipLogin() {
        return true;
    }

    @Override
    public boolean useStampStyle() {
        return false;
    }
}
