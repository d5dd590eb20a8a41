/*
 * Carries text typed into the reply screen's input back into the model: on each change it reads
 * the input's current string and stores it in the bound presenter's commentContent.
 * ActivityCommentReplyBinding creates it and installs it as the input's text-change callback on a
 * full invalidate. It reads binding.presenter at call time, so a later presenter swap is picked
 * up.
 */
package com.quanonix.ticket.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.account.FilmCommentPresenter;

class CommentReplyInverseListener implements InverseBindingListener {
    final ActivityCommentReplyBinding binding;

    CommentReplyInverseListener(ActivityCommentReplyBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of presenter.commentContent.get()
        //         is presenter.commentContent.set((String) callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.commentInput);
        // presenter
        FilmCommentPresenter presenter = binding.presenter;
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = presenter != null;
        // If there is no presenter or no commentContent field, the typed text is dropped rather
        // than stored.
        if (presenterJavaLangObjectNull) {

            boolean presenterCommentContentJavaLangObjectNull = false;
            // presenter.commentContent
            ObservableField<String> presenterCommentContent = presenter.commentContent;
            // presenter.commentContent != null
            presenterCommentContentJavaLangObjectNull = presenterCommentContent != null;
            if (presenterCommentContentJavaLangObjectNull) {
                // Setting the field notifies the binding through its slot 0 registration, which
                // marks bit 0x1 so the input is written again on the next pass.
                presenterCommentContent.set(callbackArg_0);
            }
        }
    }

}
