/*
 * Lists the account's messages through MessageListPresenter, which is created and attached to this
 * page before the layout is set and the base onCreate runs. onCreate only sets the header text and
 * binds the presenter to the layout. Nothing here starts a load, so fetching is left to the
 * presenter reached through getPresenterInterface.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.MessageListPresenter;
import com.quanonix.ticket.databinding.ActivityMineMessagesBinding;

/**
 * 我的消息: MessageListPresenter loads the messages on every start.
 */
public class MineMessagesActivity extends TicketActivity<ActivityMineMessagesBinding> {

    public MessageListPresenter getPresenter() {
        return presenter;
    }

    MessageListPresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = new MessageListPresenter();
        presenter.setActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_messages);
        super.onCreate(savedInstanceState);
        binding.setContent(getString(R.string.message_label));
        binding.setPresenter(presenter);
    }
}
