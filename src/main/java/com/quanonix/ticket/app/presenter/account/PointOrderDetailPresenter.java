package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.databinding.Bindable;
import android.view.View;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GiftOrderVo;
import com.quanonix.ticket.biz.service.GiftService;
import com.quanonix.ticket.biz.service.impl.GiftServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * 积分兑换订单详情
 * Shows one gift order (the "orderId" extra): the gift, its code and notice, when it was
 * exchanged and its number. The header's back closes; the fail state's refresh loads again.
 */
public class PointOrderDetailPresenter extends DefaultActivityCallbacks {

    @Bindable
    public GiftOrderVo orderVo;

    public SelectableItem itemModel = new SelectableItem(View.VISIBLE, TicketBaseApplication.getResString(R.string.iconf_xiangzuojiantou), View.GONE, null, TicketBaseApplication.getResString(R.string.point_order_detail_title));

    public LoadingState summaryModel = new LoadingState();

    String orderId;
    GiftService giftService;

    public PointOrderDetailPresenter(Activity activity) {
        super(activity);
        orderId = activity.getIntent() != null ? activity.getIntent().getStringExtra("orderId") : null;
        giftService = (GiftService) ShawshankServiceManager.getSafeShawshankService(GiftService.class.getName(), GiftServiceImpl.class.getName());
    }

    @Override
    public void onStart() {
        load();
    }

    void load() {
        giftService.getGiftOrderDetail(hashCode(), orderId, new GiftOrderDetailCallback(this));
    }

    /**
     * When the gift was exchanged.
     */
    @Bindable
    public String getTitle() {
        return orderVo != null ? TicketBaseApplication.formatStr(R.string.point_order_time, orderVo.getCreateTimeLabel()) : null;
    }

    /**
     * The order's number.
     */
    @Bindable
    public String getInfo() {
        return orderVo != null ? TicketBaseApplication.formatStr(R.string.point_order_id, orderVo.getOrderId()) : null;
    }

    /**
     * The header's back icon.
     */
    public void onFirstClick() {
        onStop();
    }

    /**
     * The fail state's refresh.
     */
    public void onSecondClick() {
        summaryModel.setLoading(false);
        load();
    }

    @Override
    public void onPause() {
        super.onPause();
        giftService.cancel(hashCode());
    }
}
