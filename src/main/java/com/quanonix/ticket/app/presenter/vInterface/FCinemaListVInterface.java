/*
 * Callbacks through which the cinema presenter builds the cinema tab. Banners and cinemas each
 * have data setters plus show and empty or error states. Filter data and the filter panel's state
 * arrive through their own calls. Navigation goes to a web page, an article, or any activity named
 * in a bundle, and a separate pair of calls shows a loading dialog or a tip.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.BannerVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilterItemVo;

import java.util.List;

/**
 * The cinema tab as CinemaPresenter drives it.
 */
public interface FCinemaListVInterface {

    void initView();

    void initListener();

    void showNoBannerData();

    void showBannerList();

    void showLoadingDialog(String message);

    void cancelLoadingDialog();

    void goToWebView(String url);

    void goToArticleDetailView(String articleId);

    void showNoCinemaListData(Throwable e, boolean isAppTipError);

    void showTips(String message);

    void showCinemaList();

    void setBannerListData(List<BannerVo> data);

    void setCinemaData(List<CinemaVo> data);

    /**
     * Starts the activity named by the bundle's "skipClassName", with the bundle as extras.
     */
    void pageSkip(Bundle bundle);

    void onLoadStateChanged(boolean isLoading);

    void showCinemaListError(Throwable e, boolean isAppTipError);

    void onRefreshEmpty();

    void onResultReceived(Object obj);

    void onScreenStateChanged(boolean isScreenChanged);

    void setScreenData(List<FilterItemVo> districts, List<FilterItemVo> features);

    void setCinemaVoList(List<CinemaVo> cinemaList);
}
