package com.quanonix.ticket.app.presenter.account;

import android.widget.AdapterView;

import me.tatarka.bindingcollectionadapter.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewArg;
import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

/**
 * Builds the article's comment list adapter, whose rows also get their position and the like
 * listener.
 */
class CommentItemBinder implements BindingAdapterViewFactory {
    final ArticleDetailPresenter presenter;

    CommentItemBinder(ArticleDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public <T> BindingListViewAdapter<T> create(AdapterView adapterView, ItemViewArg<T> arg) {
        return new CommentItemAdapter<>(presenter, arg);
    }
}
