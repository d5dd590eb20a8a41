/*
 * Contract for a data-bound screen that shows an article's info and a list of FilmCommentVo
 * comments. The view is an Observable that holds content, loading flag, hint and article info
 * behind @Bindable getters. It offers calls to show comments, append comments and show an error.
 * The presenter is Refreshable and is given a FilmSimpleVo and its view by setters. It loads pages
 * and comments, posts a comment string, and declares close and request cancelling.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.databinding.Bindable;
import android.databinding.Observable;

import com.quanonix.lifecycle.Refreshable;
import com.quanonix.lifecycle.Tagged;
import com.quanonix.ticket.app.presenter.account.LoadingState;
import com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

public interface FilmCommentContract {

    interface FilmCommentView extends Observable, Tagged {

        FilmCommentPresenter getPresenter();

        void showArticleInfo(ArticleInfoExVo articleInfo);

        void showComments(List<FilmCommentVo> comments);

        void showContent(String content);

        void setPresenter(FilmCommentPresenter presenter);

        void showLoading(boolean loading);

        TabStyle.TabStyleModel getPageStyle();

        void appendComments(List<FilmCommentVo> voList);

        void showError(String errorMessage);

        void setTitle(String title);

        @Bindable
        String getContent();

        ItemView getItemBinding();

        List<FilmCommentVo> getComments();

        @Bindable
        ArticleInfoExVo getArticleInfo();

        @Bindable
        boolean isLoading();

        BindingAdapterViewFactory getItemAdapter();

        LoadingState getDataBinding();

        @Bindable
        String getHint();
    }

    interface FilmCommentPresenter extends Refreshable {
        void setFilm(FilmSimpleVo film);

        void postComment(String content);

        void setView(FilmCommentView view);

        void loadPage(int state);

        void loadComments();

        /**
         * Named an adapter but typed as the list widget's OnLoadMoreListener, so the presenter
         * supplies the load-more callback itself.
         */
        CommentListView.OnLoadMoreListener getCommentAdapter();

        void close();

        void cancelRequests();
    }

}
