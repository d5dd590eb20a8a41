/*
 * Implements FilmCommentView as a bindable object for an article page. The show and append methods
 * store the article, section title, comments and loading flag, and most of them notify data
 * binding only when the value changes. Comments sit in an observable list bound through
 * itemBinding, with a CommentItemBinder built over this object as the item adapter. getHint
 * returns the article's image URL when it starts with http, and otherwise the text last given to
 * showError.
 */
package com.quanonix.ticket.app.presenter.account;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentPresenter;
import com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentView;
import com.quanonix.ticket.app.presenter.contract.TabStyle.TabStyleModel;
import com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.List;
import java.util.Objects;

import me.tatarka.bindingcollectionadapter.ItemView;

public class ArticleDetailPresenter extends BaseObservable implements FilmCommentView {

    ArticleInfoExVo article;

    FilmCommentPresenter presenter;

    /**
     * Observable, so clearing it or adding to it updates the bound list without a separate notify
     * call.
     */
    List<FilmCommentVo> comments = new ObservableArrayList<>();

    ItemView itemBinding = ItemView.of(24, R.layout.listitem_comment_mvvm);

    TabStyleModel titleBar = new SelectableItem(View.VISIBLE, TicketBaseApplication.getResString(R.string.iconf_xiangzuojiantou), View.GONE, null, TicketBaseApplication.getResString(R.string.article_detail_title));


    me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory itemAdapter = new CommentItemBinder(this);


    public LoadingState loadState = new LoadingState();

    String defaultImageUrl;
    String sectionTitle;
    boolean loading;

    public ArticleDetailPresenter() {

        loadState.setTitle(TicketApplication.getResString(R.string.system_error_tips));
    }


    @Override
    public void setPresenter(FilmCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setTitle(String title) {
        // The header shows the style's icon text as its title; without a title the default stays.
        if (title != null) {
            titleBar.setIcon(title);
        }
    }

    @Override
    public FilmCommentPresenter getPresenter() {
        return presenter;
    }

    @Override
    public TabStyleModel getPageStyle() {
        return titleBar;
    }

    @Override
    public String getContent() {
        return sectionTitle;
    }

    @Override
    public void showContent(String sectionTitle) {
        // Objects.equals skips the notification when the same section title arrives again.
        if (!Objects.equals(sectionTitle, this.sectionTitle)) {
            this.sectionTitle = sectionTitle;
            notifyPropertyChanged(23);
        }
    }

    @Override
    public ItemView getItemBinding() {
        return itemBinding;
    }

    @Override
    public List<FilmCommentVo> getComments() {
        return comments;
    }

    @Override
    public void showComments(List<FilmCommentVo> list) {
        // The list is cleared even when the new list is null or empty, so an empty result empties
        // the screen.
        comments.clear();
        if (list != null && list.size() > 0) {
            // Each incoming item passes through CommentItemAction before the list is added, so the
            // action sees every item before it reaches the bound list.
            rx.Observable.from(list).subscribe(new CommentItemAction(this));
            comments.addAll(list);
        }
    }

    @Override
    public void appendComments(List<FilmCommentVo> list) {
        // Adds after the existing comments without clearing them, unlike showComments.
        this.comments.addAll(list);
        // the page has come: the list may ask for the next one even if the loading flag stays set
        notifyPropertyChanged(128);
    }

    @Override
    public void showArticleInfo(ArticleInfoExVo article) {
        // The comparison relies on ArticleInfoExVo's equals; two notifications follow because two
        // bound properties depend on the article.
        if (!Objects.equals(this.article, article)) {
            this.article = article;
            notifyPropertyChanged(9);
            notifyPropertyChanged(70);
        }
    }

    @Override
    public ArticleInfoExVo getArticleInfo() {
        return article;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void showLoading(boolean loading) {
        // Passing the flag it already holds sends no notification.
        if (loading != this.loading) {
            this.loading = loading;
            notifyPropertyChanged(128);
        }
    }

    @Override
    public me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory getItemAdapter() {
        return itemAdapter;
    }

    @Override
    public LoadingState getDataBinding() {
        return loadState;
    }

    @Override
    public String getHint() {
        // Example: a URL beginning with "https" passes the check and is returned, while a relative
        // path or a null URL falls back to defaultImageUrl, which stays null until showError runs.
        return article != null && article.getImgUrl() != null && article.getImgUrl().startsWith("http") ? article.getImgUrl() : defaultImageUrl;
    }

    @Override
    public void showError(String errorMessage) {
        // The error text is kept only as the fallback for getHint; nothing is notified, so a bound
        // view sees it only on its next read.
        this.defaultImageUrl = errorMessage;
    }
}
