/*
 * Contract for a home screen assembled from a banner, ads, articles and a list of AppConfigHolder
 * items, built on data binding. The view holds these lists and the visibility and refreshing flags
 * behind @Bindable getters. It is also given the BannerView and ListView widgets to work with. The
 * presenter is linked by setView, while the view keeps it through setPresenter. The presenter is
 * Refreshable, handles clicks on ads, articles and items, loads data and declares onActivityResult
 * and onDestroy.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.widget.ListView;

import com.quanonix.lifecycle.Refreshable;
import com.quanonix.lifecycle.Tagged;
import com.quanonix.ticket.app.presenter.account.LoadingState;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.AppConfigHolder;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;
import com.quanonix.ticket.app.presenter.vModel.ArticlesVo;
import com.quanonix.ticket.app.presenter.vModel.BannerItemVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.common.widget.banner.BannerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public interface HomeContract {

    interface HomeView extends Observable, Tagged {
        HomePresenter getPresenter();

        void showArticles(ArticlesVo articles);

        void setBanner(BannerView bannerView);

        void showAds(List<AdVo> ads);

        void setListView(ListView lvFilms);

        void setPresenter(HomePresenter presenter);

        void showLoading(boolean loading);

        TabStyle.TabStyleModel getPageStyle();

        void showItems(List<AppConfigHolder> dataList);

        String getTitle();

        BannerView.BannerAdapter getBannerAdapter();

        @Bindable
        boolean isAdVisible();

        @Bindable
        boolean isArticleVisible();

        @Bindable
        boolean isRefreshing();

        @Bindable
        ItemView getItemBinding();

        @Bindable
        List<AdVo> getAds();

        @Bindable
        List<BannerItemVo> getBanners();

        @Bindable
        List<AppConfigHolder> getItems();

        /**
         * Returns a LoadingState, not an adapter, despite the name.
         */
        LoadingState getAdapter();
    }

    /**
     * Also a BannerItemVo.Listener, so the presenter itself can be handed to banner items as their
     * listener.
     */
    interface HomePresenter extends Refreshable, BannerItemVo.Listener {
        void onActivityResult(int requestCode, int resultCode, Intent data);

        void setView(HomeView view);

        void clickAd(AdVo ad);

        void clickArticle(ArticleExVo articleExVO);


        void clickItem(AppConfigHolder item);

        void loadData();

        void refresh3();

        /**
         * Typed as CommentListView's OnLoadMoreListener despite the name.
         */
        CommentListView.OnLoadMoreListener getCommentAdapter();

        Activity getActivity();

        void onDestroy();
    }

}
