/*
 * Shows a card-level order for the intent's orderId through CardLevelOrderPresenter2, which is
 * bound to the layout and given the countdown view. The cancel button asks in a confirm dialog
 * before the presenter cancels the order.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.CardLevelOrderPresenter2;
import com.quanonix.ticket.app.ui.widget.dialog.ConfirmDialogListener;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.databinding.ActivityCardLevelOrderDetailBinding;

/**
 * 等级订单详情: the level order of OrderRouter's intent ("orderId") (CardLevelOrderPresenter2), its pay
 * countdown while it waits, pay and cancel after confirming.
 */
public class CardLevelOrderDetailActivity extends TicketActivity<ActivityCardLevelOrderDetailBinding> {

    public CardLevelOrderPresenter2 getPresenter() {
        return presenter;
    }

    CardLevelOrderPresenter2 presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = new CardLevelOrderPresenter2(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_level_order_detail);
        super.onCreate(savedInstanceState);
        binding.setPresenter(presenter);
        // the countdown view must be there before the order arrives
        presenter.setTimer(binding.timer);
        // A missing "orderId" extra reaches the presenter as null, since getStringExtra returns
        // null for an absent key.
        presenter.setOrderId(getIntent().getStringExtra("orderId"));
        // cancelling asks first; as on MyOrderDetailActivity, the dialog's second button cancels
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.getInstance().createConfirmDialog(CardLevelOrderDetailActivity.this,
                        getString(R.string.cancel_order_tips), getString(R.string.think_again), getString(R.string.cancel_order),
                        new ConfirmDialogListener() {
                            // Left empty, so choosing to think again leaves the order untouched.
                            @Override
                            public void onConfirm() {
                            }

                            @Override
                            public void onCancel() {
                                // The only place cancelOrder is sent, and only after the user
                                // picks cancel_order in the dialog.
                                presenter.cancelOrder();
                            }
                        }).show();
            }
        });
    }
}
