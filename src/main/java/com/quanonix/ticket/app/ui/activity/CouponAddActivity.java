/*
 * Wires CouponPresenter to the coupon layout. The presenter is built first from the saved state,
 * the intent and three lookup tables, then given the activity. After that the layout is bound to
 * it as its view model. The tables map fixed numeric keys to the page CouponPresenter may open, to
 * request codes, and to the texts it shows, so the presenter needs no resources of its own.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.CouponPresenter;
import com.quanonix.ticket.databinding.CouponLayoutBinding;

/**
 * 添加优惠券: coupon codes of an order checked on the back end and listed (CouponPresenter on
 * activity_coupon_layout); the header's right action hands the added ones back.
 */
public class CouponAddActivity extends TicketActivity<CouponLayoutBinding> {

    public CouponPresenter getPresenter() {
        return presenter;
    }

    CouponPresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        // The same presenter serves as this activity's ActivityCallbacks.
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SparseArray<Class<?>> activityClasses = new SparseArray<>();
        // Only key 3 is mapped, and it maps to the coupon picker page.
        activityClasses.put(3, CouponListActivity.class);
        SparseArray<Integer> requestCodes = new SparseArray<>();
        // Two request codes are mapped, 2001 to 1 and 2002 to 16.
        requestCodes.put(2001, 1);
        requestCodes.put(2002, 16);
        // The presenter must exist before the layout is bound, because the binding below reads its
        // hint and uses it as the view model.
        presenter = new CouponPresenter(savedInstanceState, getIntent(), activityClasses, createMessages(), requestCodes);
        presenter.setActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_layout);
        super.onCreate(savedInstanceState);
        binding.couponList.setLayoutManager(new LinearLayoutManager(this));
        // listSpanCount is the row layout of the coupon list
        binding.setListSpanCount(R.layout.adapter_coupon);
        binding.setKeyword(presenter.getHintMessage());
        binding.setViewModel(presenter);
    }

    private SparseArray<String> createMessages() {
        SparseArray<String> messages = new SparseArray<>();
        // Several keys share a text: 103 and 113 give coupon_code_hint, 104 and 114
        // coupon_code_added, 106 and 111 coupon_checking, 107 and 110 coupon_check_fail, and 108
        // and 115 coupon_not_match.
        messages.put(103, getString(R.string.coupon_code_hint));
        messages.put(104, getString(R.string.coupon_code_added));
        messages.put(105, getString(R.string.coupon_code_unusable));
        messages.put(106, getString(R.string.coupon_checking));
        messages.put(107, getString(R.string.coupon_check_fail));
        messages.put(108, getString(R.string.coupon_not_match));
        messages.put(110, getString(R.string.coupon_check_fail));
        messages.put(111, getString(R.string.coupon_checking));
        messages.put(113, getString(R.string.coupon_code_hint));
        messages.put(114, getString(R.string.coupon_code_added));
        messages.put(115, getString(R.string.coupon_not_match));
        messages.put(116, getString(R.string.add_coupon));
        messages.put(117, getString(R.string.add_online_coupon));
        return messages;
    }
}
