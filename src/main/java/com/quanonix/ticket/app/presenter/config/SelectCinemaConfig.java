/*
 * Supplies the settings for the cinema selection variant: a FilmTabPresenter tab, the
 * SELECT_CINEMA target, its own login action and MODE_SELECT. It shows the loading view, and back
 * does not close the screen.
 */
package com.quanonix.ticket.app.presenter.config;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.tab.FilmTabPresenter;
import com.quanonix.ticket.app.presenter.tab.TabPresenter;
import com.quanonix.ticket.app.ui.activity.NewArticleDetailActivity;

public class SelectCinemaConfig implements PresenterConfig {

    @Override
    public Class<? extends TabPresenter> getPresenterClass() {
        return FilmTabPresenter.class;
    }

    @Override
    public ForwardTarget getForwardTarget() {
        return ForwardTarget.SELECT_CINEMA;
    }

    @Override
    public String getLoginAction() {
        return "com.quanonix.ticket.loginUserPhone";
    }

    @Override
    public int getMode() {
        return MODE_SELECT;
    }

    @Override
    public boolean isShowLoading() {
        return true;
    }

    @Override
    public int getLoadingViewRes() {
        // Non-zero loading resources pair with isShowLoading returning true, unlike MainConfig,
        // which returns 0 for both.
        return R.mipmap.loading_view;
    }

    @Override
    public int getLoadingBackgroundRes() {
        return R.mipmap.loading_view_background;
    }

    @Override
    public boolean isCloseOnBack() {
        return false;
    }

    /**
     * Login is required and not skipped here, the reverse of MainConfig's pair of flags.
     */
    @Override
    public boolean isRequireLogin() {
        return true;
    }

    @Override
    public Class<? extends android.app.Activity> getActivityClass() {
        return NewArticleDetailActivity.class;
    }

    @Override
    public boolean isSkipLogin() {
        return false;
    }

    @Override
    public boolean useStampStyle() {
        return true;
    }
}
