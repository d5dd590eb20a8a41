/*
 * Shows one order through OrderDetailPresenter and runs the actions on it. onCreate creates the
 * presenter, sets the layout, lets ButterKnife bind the @Bind views and @OnClick handlers, hands
 * the countdown timer to the presenter and asks it to load the order. Pay, refresh and the cinema
 * phone go through the presenter. Cancel first passes a confirm dialog whose listener holds this
 * page. The ticket codes dialog is built on first use from the presenter's code map, and switchTab
 * keeps its tabs in step with the pager.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.order.OrderDetailPresenter;
import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.ConfirmDialogListener;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.widget.TimerTextView;
import com.quanonix.ticket.databinding.MyOrderDetailBinding;

import java.util.Map;

/**
 * 订单详情: the order of the extras "orderId" / "orderType" (OrderDetailPresenter): pay an unpaid one
 * before its countdown ends, call the cinema, cancel or refund after confirming, its ticket codes a
 * page each.
 */
public class MyOrderDetailActivity extends TicketActivity<MyOrderDetailBinding> {

    /**
     * The ticket codes' dialog: a tab per code above their pages.
     */
    static class ViewHolder {
        /**
         * The row receives one tab view per code, each tagged with its page index.
         */
        @Bind(R.id.layout_code_tabs)
        LinearLayout layoutCodeTabs;
        @Bind(R.id.viewpager_code)
        ViewPager viewpagerCode;
        @Bind(R.id.tv_code_close)
        TextView tvCodeClose;

        /**
         * Binds through the ViewHolder binder against the dialog's root view, not the activity's
         * content.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public OrderDetailPresenter getPresenter() {
        return presenter;
    }

    /**
     * Created first in onCreate, so it exists before the base onCreate and before the bindings
     * that take it.
     */
    OrderDetailPresenter presenter;

    /**
     * Set by ButterKnife.bind in onCreate; the timer and the goods layout stay null until then.
     */
    @Bind(R.id.amod_timer)
    TimerTextView timer;
    @Bind(R.id.amod_goods_detail_layout)
    View goodsDetailLayout;

    /**
     * Built lazily by onShowCodeDetailClick and then reused, so its tabs and pages hold the codes
     * read when it was first opened.
     */
    Dialog codeDetailDialog;
    ViewHolder codeHolder;
    /**
     * Created along with the field so they exist before onCreate; each listener holds this
     * activity to act on it from its dialog.
     */
    ConfirmDialogListener refundDialogListener = new MyOrderDetailRefundDialogListener(this);
    ConfirmDialogListener cancelDialogListener = new MyOrderDetailCancelDialogListener(this);

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = new OrderDetailPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order_detail);
        super.onCreate(savedInstanceState);
        // Follows setContentView, because the bound views are looked up in the content set just
        // above.
        ButterKnife.bind(this);
        // The timeout listener is attached before the timer goes to the presenter.
        timer.setOnTimeoutListener(new MyOrderDetailTimerFinishListener(this));
        presenter.setTimer(timer);
        binding.setRefundClickListener(new MyOrderDetailRefundClickListener(this));
        binding.setPresenter(presenter);
        presenter.loadOrder();
    }

    @OnClick(R.id.amod_buy_bt)
    void onClickBuyOrderBtn() {
        presenter.payOrder();
    }

    @OnClick(R.id.amod_call_phone)
    void onClickCallCinemaPhoneBtn() {
        // ACTION_DIAL opens the dialler with the number filled in and places no call by itself.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + presenter.getCinemaPhone())));
    }

    /**
     * The dialog's second button cancels the order (the cancel listener acts on it).
     */
    @OnClick(R.id.amod_cancel_bt)
    void onClickCancelOrderBtn() {
        // A new dialog is built on every tap: think_again is the first button and cancel_order the
        // second, and cancelDialogListener receives the choice.
        DialogManager.getInstance().createConfirmDialog(this, getString(R.string.cancel_order_tips),
                getString(R.string.think_again), getString(R.string.cancel_order), cancelDialogListener).show();
    }

    @OnClick(R.id.amod_show_code)
    void onShowCodeDetailClick() {
        // The dialog is built only once; later taps just reselect the current tab and show it
        // again.
        if (codeDetailDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_order_code, null);
            codeHolder = new ViewHolder(view);
            Map<String, String> codes = presenter.getCodes();
            int index = 0;
            // Tabs follow the iteration order of the map's values, and each tab's tag is its
            // position. For two codes, the tabs get tags 0 and 1.
            for (String title : codes.values()) {
                // Inflated with the tab row as parent for its layout params but not attached, then
                // added explicitly below.
                TextView tab = (TextView) LayoutInflater.from(this).inflate(R.layout.item_code_tab, codeHolder.layoutCodeTabs, false);
                tab.setText(title);
                tab.setTag(index++);
                tab.setOnClickListener(new MyOrderDetailTabClickListener(this, codeHolder));
                codeHolder.layoutCodeTabs.addView(tab);
            }
            codeHolder.viewpagerCode.setAdapter(new CodesPageAdapter(this, codes));
            codeHolder.viewpagerCode.addOnPageChangeListener(new MyOrderDetailPageChangeListener(this));
            codeHolder.tvCodeClose.setOnClickListener(new MyOrderDetailDismissClickListener(this));
            codeDetailDialog = new Dialog(this);
            codeDetailDialog.setContentView(view);
        }
        // Marks the tab of the page currently shown. On the first opening the pager is at page 0,
        // so the first tab is selected.
        switchTab(codeHolder.viewpagerCode.getCurrentItem());
        codeDetailDialog.show();
    }

    @OnClick(R.id.amod_goods_layout)
    void onClickGoodsDetailLayout() {
        // Toggles between VISIBLE and GONE; a view that is INVISIBLE also becomes VISIBLE.
        goodsDetailLayout.setVisibility(goodsDetailLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.ifr_refresh_bt)
    void onClickRefresh() {
        presenter.loadOrder();
    }

    /**
     * Marks the tab of the code page shown.
     */
    void switchTab(int index) {
        // When the index is in range, exactly one tab ends up selected; an index past the last tab
        // leaves none selected.
        for (int i = 0; i < codeHolder.layoutCodeTabs.getChildCount(); i++) {
            codeHolder.layoutCodeTabs.getChildAt(i).setSelected(i == index);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown that onCreate set up for this page.
        timer.stopTimer();
        // The dialog exists only if the codes were opened at least once, hence the null check.
        if (codeDetailDialog != null) {
            codeDetailDialog.dismiss();
        }
    }
}
