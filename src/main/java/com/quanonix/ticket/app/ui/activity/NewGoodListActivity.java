/*
 * Lets the user pick goods for a booked seat. GoodsPresenter holds the page data parsed from the
 * intent (the selected good, seat, cinema and schedule). GoodsOrderPresenter runs the list, the
 * seat-lock countdown and the lock request. The two presenters reference each other, and both are
 * bound into the layout. The hooks build the page in order: layout, page presenter, list
 * presenter, then the wiring and the requests. Outstanding work is cancelled when the screen is
 * destroyed.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseActivityMVVM;
import com.quanonix.ticket.app.presenter.account.GoodsPresenter;
import com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter;
import com.quanonix.ticket.app.presenter.route.intent.GoodListIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.GoodListIntentData;
import com.quanonix.ticket.app.presenter.helper.GoodListSetup;
import com.quanonix.ticket.databinding.GoodListBinding;

public class NewGoodListActivity extends BaseActivityMVVM<GoodListBinding> {

    @Override
    protected void prepareBeforeCreate() {
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_list_mvvm);
    }

    private GoodsPresenter presenter;

    @Override
    protected void setupViews() {
        // The intent is parsed once, and its values are copied straight into the page presenter's
        // fields.
        GoodListIntentData data = GoodListIntentBuilder.parse(getIntent());
        presenter = new GoodsPresenter();
        presenter.setActivity(this);
        presenter.selectedGood = data.selectedGood;
        presenter.seat = data.seat;
        presenter.cinema = data.cinema;
        presenter.schedule = data.schedule;
    }

    private GoodsOrderPresenter listPresenter;

    @Override
    protected void bindEvents() {
        // Only constructed here; its references to the activity and the page presenter are set in
        // loadData.
        listPresenter = new GoodsOrderPresenter();
    }

    @Override
    protected void loadData() {
        // The two presenters hold references to each other. All the wiring and the list setup must
        // be done before the countdown and the goods request start.
        presenter.binding = this.binding;
        presenter.seatGoodsHelper = listPresenter;
        listPresenter.activity = this;
        listPresenter.page = presenter;
        binding.setViewModel(presenter);
        binding.setPresenter(listPresenter);
        GoodListSetup.setup(binding.goodsList);
        listPresenter.startLockCountdown();
        listPresenter.requestLockSeat();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown and requests after the base class's own teardown.
        listPresenter.cancelAll();
    }
}
