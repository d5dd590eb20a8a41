/*
 * Two-way binding listener for a NewArticleDetailBinding: on each change it reads the commentInput
 * text and passes it to showContent on the binding's presenter.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.ticket.app.presenter.contract.FilmCommentContract;

class TextChangeCallback implements android.databinding.InverseBindingListener {
    final NewArticleDetailBinding binding;

    TextChangeCallback(NewArticleDetailBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Pushes the edited text back to the presenter
        String content = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.commentInput);
        // Reads the presenter field once, and the edit is dropped while it is null.
        FilmCommentContract.FilmCommentView presenter = binding.presenter;
        if (((presenter) != (null))) {
            presenter.showContent(content);
        }
    }
}
