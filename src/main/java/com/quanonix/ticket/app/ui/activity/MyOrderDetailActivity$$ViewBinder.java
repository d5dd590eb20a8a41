/*
 * Binds the order detail page's views and click handlers for MyOrderDetailActivity. bind looks up
 * the timer and the goods detail view into the activity's fields, using required lookups that fail
 * when a view is missing. It gives six buttons listener objects that hold both this binder and the
 * target. unbind clears only the two view fields.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class MyOrderDetailActivity$$ViewBinder<T extends MyOrderDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description names the field in the error ButterKnife raises when the view is
        // not found.
        view = finder.findRequiredView(source, R.id.amod_timer, "field 'timer'");
        target.timer = finder.castView(view, R.id.amod_timer, "field 'timer'");
        view = finder.findRequiredView(source, R.id.amod_goods_detail_layout, "field 'goodsDetailLayout'");
        // Used only as a plain View whose visibility is toggled, so it is assigned without a cast.
        target.goodsDetailLayout = view;
        // Each button's debouncing listener drops a second click that arrives before the first one
        // has been handled.
        view = finder.findRequiredView(source, R.id.amod_buy_bt, "method 'onClickBuyOrderBtn'");
        // The quoted method names match the target's @OnClick handlers that these listener classes
        // stand for.
        view.setOnClickListener(new MyOrderDetailBuyClickListener(this, target));
        view = finder.findRequiredView(source, R.id.amod_call_phone, "method 'onClickCallCinemaPhoneBtn'");
        view.setOnClickListener(new MyOrderDetailCallPhoneClickListener(this, target));
        view = finder.findRequiredView(source, R.id.amod_cancel_bt, "method 'onClickCancelOrderBtn'");
        view.setOnClickListener(new MyOrderDetailCancelClickListener(this, target));
        view = finder.findRequiredView(source, R.id.amod_show_code, "method 'onShowCodeDetailClick'");
        view.setOnClickListener(new MyOrderDetailCodeClickListener(this, target));
        view = finder.findRequiredView(source, R.id.amod_goods_layout, "method 'onClickGoodsDetailLayout'");
        view.setOnClickListener(new MyOrderDetailGoodsClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "method 'onClickRefresh'");
        view.setOnClickListener(new MyOrderDetailRefreshClickListener(this, target));
    }

    /**
     * Only the view fields are cleared. The click listeners stay on the views.
     */
    @Override
    public void unbind(T target) {
        // The timer is cleared here, but stopping it is left to the activity's onDestroy.
        target.timer = null;
        target.goodsDetailLayout = null;
    }
}
