/*
 * Made by CommentItemBinder for the article's comment list.
 */
package com.quanonix.ticket.app.presenter.account;

import android.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemViewArg;

/**
 * A comment row gets its position (BR 72) and the like listener (BR 102) before the comment.
 */
class CommentItemAdapter<T> extends BindingListViewAdapter<T> {
    final ArticleDetailPresenter presenter;

    CommentItemAdapter(ArticleDetailPresenter presenter, ItemViewArg<T> arg) {
        super(arg);
        this.presenter = presenter;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, T item) {
        binding.setVariable(72, position);
        // A new listener is made on every bind, rebinds of reused rows included; each one holds
        // only the presenter, so they are interchangeable.
        binding.setVariable(102, new CommentLikeListener(presenter));
        // The super call comes last, so both extra variables are already set when the item is
        // bound.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }
}
