/*
 * Pairs the article view, which shows one ArticleVo, messages and a loading state, with an
 * MvpPresenter subclass typed to that view that reads its input from an Intent.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.content.Intent;

import com.mvp.base.presenter.MvpPresenter;
import com.mvp.base.presenter.view.MvpView;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;

public interface ArticleContract {

    interface ArticleView extends MvpView {
        void showArticle(ArticleVo article);

        void showMessage(String message);

        void showLoading();

        void hideLoading();

    }

    abstract class ArticlePresenter extends MvpPresenter<ArticleView> {
        public abstract void handleIntent(Intent intent);

    }

}
