/*
 * Contract for a screen that lists articles, member cards and goods for a selected cinema. The
 * abstract presenter keeps a Context, the loaded DiscoveryInfoMo and the three lists as fields for
 * subclasses. It declares onCreate, loadData and canLoadMore for loading, plus a click handler for
 * each item type. The view mirrors this with a show method per list. It offers empty, loading,
 * error and retry states both as show/hide pairs and as boolean setters.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mvp.base.presenter.MvpPresenter;
import com.mvp.base.presenter.view.MvpView;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;

import java.util.ArrayList;
import java.util.List;

public interface DiscoveryContract {

    public abstract class DiscoveryPresenter extends MvpPresenter<DiscoveryView> {
        public final static int TAB_INDEX = 2;
        protected Context context;
        /**
         * Public and non-final, unlike the other fields, so code outside the presenter can read or
         * replace it directly.
         */
        public DiscoveryInfoMo discoveryInfo;
        protected CinemaVo selectedCinema;
        protected ArrayList<MemberCardVo> memberCards;
        protected ArrayList<ArticleVo> articles;
        protected ArrayList<GoodVo> goods;

        public DiscoveryPresenter(Context context){
            this.context = context;
        }
        /**
         * The view declares onActivityResult with the same signature, so either side can take the
         * result.
         */
        public abstract void onActivityResult( int requestCode, int resultCode, Intent data );
        public abstract void clickArticle(ArticleVo vo);

        public abstract void clickGood(GoodVo goodVo);

        public abstract void clickMemberCard(MemberCardVo memberCardVo);

        public abstract void setRefreshing(boolean refreshing);

        public abstract CinemaVo getCinema();


        public abstract void onCreate( Bundle state );
        public abstract void loadData();
        public abstract boolean canLoadMore();

    }

    public interface DiscoveryView extends MvpView {
        void showArticles(List<ArticleVo> beans);
        void onActivityResult(int requestCode, int resultCode, Intent data);
        void showMemberCards(List<MemberCardVo> beans);

        void showMessage(String message);


        void showGoods(List<GoodVo> beans);

        void setRefreshing(boolean refreshing);

        void setLoadingVisible(boolean visible);

        void setEmptyVisible(boolean visible);

        void setErrorVisible(boolean visible);
        void showEmpty();

        void hideEmpty();

        void showLoading();

        void hideLoading();

        void showRetry();

        void hideRetry();

        void refreshData();

        void onTabChoosed();
    }
}
