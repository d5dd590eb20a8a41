/*
 * Shows the result of a level purchase. The order read from the intent is bound to the layout, and
 * its orderId goes to a CardLevelOrderPresenter created with a table of display strings. RESULT_OK
 * is set already in onCreate, so the result is OK from the start, without waiting for any later
 * step on this page.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.SparseArray;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.CardLevelOrderPresenter;
import com.quanonix.ticket.app.presenter.intent.ProductOrderIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.ProductOrderParams;
import com.quanonix.ticket.databinding.ActivityBuyLevelPaySuccessBinding;

/**
 * 等级购买结果: the level order of ProductOrderIntentBuilder (CardLevelOrderPresenter), then the
 * account's level read again. The page answers OK, so the buying page closes behind it.
 */
public class BuyLevelPaySuccessActivity extends TicketActivity<ActivityBuyLevelPaySuccessBinding> {

    public CardLevelOrderPresenter getPresenter() {
        return presenter;
    }

    CardLevelOrderPresenter presenter;

    ProductOrderParams order;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        order = ProductOrderIntentBuilder.fromIntent(getIntent());
        presenter = new CardLevelOrderPresenter(this, createMessages());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_buy_level_pay_success);
        super.onCreate(savedInstanceState);
        binding.setOrder(order);
        binding.setPresenter(presenter);
        setResult(Activity.RESULT_OK);
        // setOrderId comes last, after the binding already holds both the order and the presenter
        // that will show it.
        presenter.setOrderId(order.orderId);
    }

    private SparseArray<String> createMessages() {
        // The presenter gets its texts as this int-to-string table built from string resources. A
        // key not put here is simply absent from the SparseArray, and its get returns null for it.
        SparseArray<String> messages = new SparseArray<>();
        messages.put(129, getString(R.string.level_order_loading));
        messages.put(130, getString(R.string.level_order_fail));
        messages.put(133, getString(R.string.level_loading));
        messages.put(134, getString(R.string.level_fail));
        messages.put(135, getString(R.string.level_upgrade_success));
        messages.put(136, getString(R.string.level_upgrade_fail));
        messages.put(138, getString(R.string.finish));
        messages.put(139, getString(R.string.ensure_back));
        return messages;
    }
}
