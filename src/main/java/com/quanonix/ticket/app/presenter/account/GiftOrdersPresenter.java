/*
 * Keeps the account's gift order list for its screen. Each onStart empties the list and asks
 * GiftService again, tagging the request with hashCode(). onPause cancels by that same tag, so a
 * request still running when the screen pauses is cancelled. A tapped row passes its order id as
 * the "orderId" extra, which PointOrderDetailPresenter reads.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayList;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.ticket.app.presenter.vModel.GiftOrderVo;
import com.quanonix.ticket.app.ui.activity.PointOrderDetailActivity;
import com.quanonix.ticket.biz.service.GiftService;
import com.quanonix.ticket.biz.service.impl.GiftServiceImpl;
import com.quanonix.ticket.common.helper.ActivityStarter;

import java.util.List;

/**
 * 积分兑换记录
 * The account's gift orders, loaded on every start; an order opens its detail.
 */
public class GiftOrdersPresenter extends DefaultActivityCallbacks {

    public LoadingState loadingState = new LoadingState();

    /**
     * An ObservableArrayList, so bound views follow each clear and each add.
     */
    public List<GiftOrderVo> orders = new ObservableArrayList<>();

    GiftService giftService;

    public GiftOrdersPresenter(Activity activity) {
        super(activity);
        giftService = (GiftService) ShawshankServiceManager.getSafeShawshankService(GiftService.class.getName(), GiftServiceImpl.class.getName());
    }

    @Override
    public void onStart() {
        load();
    }

    /**
     * The list is emptied before each load.
     */
    public void load() {
        // Clearing before the request means a reload never shows the old rows next to the new
        // ones.
        orders.clear();
        giftService.getGiftOrders(hashCode(), new GiftOrdersCallback(this));
    }

    public void openOrderDetail(int position) {
        // A stale or out-of-range position does nothing instead of throwing.
        if (position < 0 || position >= orders.size()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("orderId", orders.get(position).getOrderId());
        ActivityStarter.startActivity(intent, activity, PointOrderDetailActivity.class, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        giftService.cancel(hashCode());
    }
}
