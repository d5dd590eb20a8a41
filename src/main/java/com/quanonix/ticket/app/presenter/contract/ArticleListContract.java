/*
 * Pairs a list view that shows ArticleVo items and a progress state with an abstract MvpPresenter
 * for it, which takes input from an Intent and is asked to open a chosen article.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.content.Context;
import android.content.Intent;

import com.mvp.base.presenter.MvpPresenter;
import com.mvp.base.presenter.view.MvpView;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;

import java.util.List;

public interface ArticleListContract {

    interface ArticleListView extends MvpView {
        void showArticles(List<ArticleVo> beans);

        void showProgress();

        void hideProgress();

    }

    abstract class ArticleListPresenter extends MvpPresenter<ArticleListView> {
        /**
         * Set once by the constructor and kept for subclasses; nothing in this class reads it.
         */
        protected Context context;

        public ArticleListPresenter(Context context) {
            this.context = context;
        }

        public abstract void openArticle(ArticleVo vo);

        public abstract void handleIntent(Intent intent);
    }


}
