/*
 * Feeds the outcome of the message list request into MessageListPresenter. A loading dialog covers
 * the call. Success converts each message model into a MessageVo and sets the empty flag. Failure
 * switches loadState to loading with the server message as its title.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MessageVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

import java.util.ArrayList;
import java.util.List;

class MessageListCallback implements RequestCallback<List<MyMessageMo>> {
    final MessageListPresenter presenter;

    MessageListCallback(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().showLoadingDialog(presenter.activity, presenter.activity.getResources().getString(R.string.loading_data), false);
    }

    @Override
    public void onResult(boolean isCache, List<MyMessageMo> mos) {
        // Only dismisses the dialog; rows come from onSuccess alone.
        DialogManager.getInstance().dismissLoadingDialog();
    }

    @Override
    public void onSuccess(List<MyMessageMo> mos) {
        // A null or empty result marks the list empty. The rows of a later load replace the
        // messages already held.
        presenter.messages.clear();
        if (mos != null && mos.size() > 0) {
            List<MessageVo> vos = new ArrayList<>();
            for (MyMessageMo item : mos) {
                vos.add(new MessageVo(item));
            }
            presenter.messages.addAll(vos);
            presenter.empty.set(false);
        } else {
            presenter.empty.set(true);
        }
        // Dismissed after the list is filled, so the dialog is gone whichever branch ran.
        DialogManager.getInstance().dismissLoadingDialog();

        presenter.loadState.setLoading(false);
    }

    @Override
    public void onFailure(int code, int subCode, String message) {
        DialogManager.getInstance().dismissLoadingDialog();
        // loadState is left loading with the message as its title, while the messages loaded
        // earlier stay in the list.
        presenter.loadState.setLoading(true);
        presenter.loadState.setTitle(message);
    }
}
