/*
 * Shows the user's orders in two tabs, paid and unpaid, each with its own list inside a flipper,
 * and acts as the view for a MyOrdersPresenter. Lifecycle events and tab clicks are passed to the
 * presenter. The presenter answers through the receive, loading, noOrders and loadMyOrdersfail
 * callbacks, which fill the lists or switch between the flipper and an error panel with a refresh
 * button. Choosing an order opens a detail screen, and a push intent of type "2" opens a detail
 * screen directly. The binding is set before super.onCreate, and the ButterKnife views are bound
 * before the presenter is attached.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.order.MyOrdersPresenter;
import com.quanonix.ticket.app.presenter.order.impl.MyOrdersPresenterImpl;
import com.quanonix.ticket.app.presenter.intent.OrderRouter;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrdersVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderItem;
import com.quanonix.ticket.app.ui.adapter.OrderListAdapter;
import com.quanonix.ticket.app.ui.adapter.OrderListAdapter.OrderAdapterListener;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.helper.StringUtils;
import com.quanonix.ticket.databinding.MyOrdersBinding;

import java.util.List;

public class MyOrdersActivity extends TicketActivity<MyOrdersBinding> implements AMyOrdersVInterface, OrderAdapterListener {

    private static final int DEFAULT_VALUE = 1;

    /**
     * 已完成的Adapter
     */
    private OrderListAdapter paidAdapter;

    /**
     * 代付款的Adapter
     */
    private OrderListAdapter unpaidAdapter;

    @Bind(R.id.ifr_error_message)
    TextView errorMessageTv;

    @Bind(R.id.ifr_error_img)
    ImageView ifrErrorImg;

    @Bind(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;

    @Bind(R.id.ifr_refresh_layout)
    LinearLayout refreshLayout;

    /**
     * Created in initPresenter only when it is still null, then attached to this activity.
     */
    MyOrdersPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_orders);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initTabs();
        initListeners();
        initPresenter(savedInstanceState, getIntent());
        // Push extras are acted on only at a fresh start. After recreation getIntent returns the
        // same intent, so the order detail screen would otherwise open a second time.
        if (savedInstanceState == null) {
            handlePushIntent();
        }
    }

    @Override
    public void onSkinChanged() {
        super.onSkinChanged();
        if (paidAdapter != null) {
            paidAdapter.setSkin(skin);
            paidAdapter.notifyDataSetChanged();
        }
        if (unpaidAdapter != null) {
            unpaidAdapter.setSkin(skin);
            unpaidAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that handlePushIntent reads the new push extras and not
        // those of the launching intent.
        setIntent(intent);
        handlePushIntent();
    }

    /**
     * Acts only on pushType "2", by copying inputOrderId and inputOrderType into the orderId and
     * orderType extras of a detail intent. It returns without navigating if there are no extras,
     * no pushType, or either value is empty. Types "3" and "4" do nothing here.
     */
    public void handlePushIntent() {
        Bundle oBundle = getIntent().getExtras();
        if (null == oBundle) {
            return;
        }
        String sPushType = oBundle.getString("pushType");
        if (sPushType == null) {
            return;
        }
        switch (sPushType) {
            case "2": {
                Intent oIntent = getGoToMyOrderDetailIntent();
                String orderId = oBundle.getString("inputOrderId");
                String orderType = oBundle.getString("inputOrderType");
                if (StringUtils.isEmpty(orderId) || StringUtils.isEmpty(orderType)) {
                    return;
                }
                oIntent.putExtra("orderId", orderId);
                oIntent.putExtra("orderType", orderType);
                startActivity(oIntent);
            }
            break;
            case "4": {
            }
            break;
            case "3": {
            }
        }

    }

    @Override
    public void onResume() {
        // The loaded flags are reset so that the presenter fetches again, and only the selected
        // tab is reloaded. Tab clicks pass true to the load calls, while resume and refresh pass
        // false.
        presenter.onResume();
        presenter.setPaidOrdersLoaded(false);
        presenter.setUnpaidOrdersLoaded(false);
        if (binding.waitToPayButton.isSelected()) {
            presenter.loadUnpaidOrders(false);
        } else if (binding.hasBuyButton.isSelected()) {
            presenter.loadPaidOrders(false);
        }
        super.onResume();
    }

    private void initTabs() {
        binding.setTitle(getString(R.string.my_orders));
        // The paid tab starts selected. This selection state is what onResume and onClickRefresh
        // check to pick the list to reload.
        binding.hasBuyButton.setSelected(true);
        binding.waitToPayButton.setSelected(false);
    }

    private void initListeners() {
        binding.paidOrdersList.setOnItemClickListener(new MyOrdersFirstTabItemClickListener(this));
        binding.unpaidOrdersList.setOnItemClickListener(new MyOrdersSecondTabItemClickListener(this));
    }

    /**
     * Asks the presenter for the order at the group and child position. It returns without
     * navigating if the order, its id or its type is null. "LEVEL_GOODS" orders go through
     * OrderRouter to CardLevelOrderDetailActivity, and every other type goes to
     * MyOrderDetailActivity with orderId and orderType extras.
     */
    void openOrderDetail(int nGroupPosition, int nChildPosition) {
        OrderItem item = presenter.getOrder(nGroupPosition, nChildPosition);
        Intent oIntent = getGoToMyOrderDetailIntent();
        if (item == null || item.getOrderId() == null || item.getOrderType() == null) {
            return;
        }
        if ("LEVEL_GOODS".equals(item.getOrderType())) {
            ActivityStarter.startActivity(OrderRouter.getInstance().build(item.getOrderId()), this, CardLevelOrderDetailActivity.class, null);
        } else {
            oIntent.putExtra("orderId", item.getOrderId());
            oIntent.putExtra("orderType", item.getOrderType());
            startActivity(oIntent);
        }
    }


    @Override
    public View.OnClickListener createClickListener() {
        return new MyOrdersBackClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // The presenter is told first; then finish closes the screen directly instead of calling
        // super.onBackPressed.
        presenter.onBackPressed();
        finish();
    }

    /***********************************************点击响应*****************************************************************/

    @OnClick(R.id.amo_has_buy_bt)
    public void onClickHasBuy() {
        switchTab(0);
        presenter.loadPaidOrders(true);
    }

    /**
     * Position 0 means the paid tab and any other value means the unpaid tab. The flipper child
     * index is the same as pos, so child 0 must be the paid list and child 1 the unpaid list. For
     * example, switchTab(1) deselects hasBuyButton, selects waitToPayButton and shows child 1.
     */
    private void switchTab(int pos) {
        boolean paidTab = pos == 0;
        binding.hasBuyButton.setSelected(paidTab);
        binding.waitToPayButton.setSelected(!paidTab);
        binding.ordersFlipper.setDisplayedChild(pos);
    }

    @OnClick(R.id.amo_wait_to_pay_bt)
    public void onClickWaitToPay() {
        switchTab(1);
        presenter.loadUnpaidOrders(true);
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefresh() {
        // Reloads whichever tab is selected. If the paid tab is not selected, the unpaid orders
        // are loaded.
        if (binding.hasBuyButton.isSelected()) {
            presenter.loadPaidOrders(false);
        } else {
            presenter.loadUnpaidOrders(false);
        }
    }


    private void initPresenter(Bundle savedInstanceState, Intent intent) {
        if (presenter == null) {
            presenter = new MyOrdersPresenterImpl();
        }
        // The saved state and the intent are passed on so that the presenter can restore itself or
        // read its launch parameters.
        presenter.attach(this, savedInstanceState, intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes its state into outState, and the bundle it returns is the one saved
        // by super.
        super.onSaveInstanceState(presenter.saveState(outState));
    }


    @Override
    public void showLoadingDialog(String msg) {
        DialogManager.getInstance().show(this, msg, false);
    }

    @Override
    public void cancelLoadingDialog() {
        DialogManager.getInstance().dismiss();
    }

    @Override
    protected void onDestroy() {
        // Any loading dialog opened through DialogManager is dismissed before the presenter is
        // detached, so no dialog outlives the activity.
        DialogManager.getInstance().dismiss();
        presenter.detach(false);
        super.onDestroy();
    }

    @Override
    public void goBackToMain() {
        Intent intent = new Intent();
        intent.setClass(this, NewMainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing NewMainActivity in the
        // task instead of stacking a new one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Returns a new adapter only when none exists yet and the data is non-empty. If an adapter
     * already exists, it gets the data in place and null is returned. Callers therefore set the
     * list adapter only on a non-null result. Empty or null data returns null without touching the
     * adapter.
     */
    private OrderListAdapter updateAdapter(ListView listView, List<OrderItem> data, OrderListAdapter adapter) {
        OrderListAdapter ret = null;
        if (EmptyChecker.getInstance().isEmpty(data)) {
            return ret;
        }

        if (adapter == null) {
            ret = new OrderListAdapter(this, data, skin);
        } else {
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        }
        return ret;
    }

    @Override
    public void receivePaidOrders(List<OrderItem> paidData) {
        // An empty or null list leaves the current rows and the panel visibility as they are.
        if (EmptyChecker.getInstance().isEmpty(paidData)) {
            return;
        }

        OrderListAdapter temp = updateAdapter(binding.paidOrdersList, paidData, paidAdapter);
        if (temp != null) {
            paidAdapter = temp;
            binding.paidOrdersList.setAdapter(paidAdapter);
        }

        // Hides the error panel and shows the flipper, whether the adapter was just created or
        // reused.
        refreshLayout.setVisibility(View.GONE);
        binding.ordersFlipper.setVisibility(View.VISIBLE);
    }

    @Override
    public void gotoOrderDetail(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(this, MyOrderDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void gotoSuccess(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(this, PaySuccessActivity.class);
        startActivity(intent);
    }

    @Override
    public void loadingPaidOrders() {
        refreshLayout.setVisibility(View.GONE);
        binding.ordersFlipper.setVisibility(View.VISIBLE);
    }

    @Override
    public void receiveUnpaidOrders(List<OrderItem> unPaidData) {
        if (EmptyChecker.getInstance().isEmpty(unPaidData)) {
            return;
        }

        OrderListAdapter temp = updateAdapter(binding.unpaidOrdersList, unPaidData, unpaidAdapter);
        if (temp != null) {
            unpaidAdapter = temp;
            binding.unpaidOrdersList.setAdapter(unpaidAdapter);
        }
        refreshLayout.setVisibility(View.GONE);
        binding.ordersFlipper.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadingUnpaidOrders() {
        refreshLayout.setVisibility(View.GONE);
        binding.ordersFlipper.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadMyOrdersfail(String errorMessage) {
        // The error panel is shown with its refresh button so the user can retry. If the presenter
        // sends no message, a fallback string is used.
        refreshLayout.setVisibility(View.VISIBLE);
        ifrRefreshBt.setVisibility(View.VISIBLE);
        binding.ordersFlipper.setVisibility(View.GONE);

        if (!EmptyChecker.getInstance().isEmpty(errorMessage)) {
            errorMessageTv.setText(errorMessage);
        } else {
            errorMessageTv.setText(getText(R.string.receive_orders_fail));
        }
    }

    @Override
    public void noOrders() {
        // Uses the same panel as a failed load, but the refresh button is hidden.
        refreshLayout.setVisibility(View.VISIBLE);
        binding.ordersFlipper.setVisibility(View.GONE);
        errorMessageTv.setText(getText(R.string.no_orders));
        ifrRefreshBt.setVisibility(View.GONE);
    }

    @Override
    public Intent getGoToMyOrderDetailIntent() {
        Intent oIntent = new Intent();
        oIntent.setClass(this, MyOrderDetailActivity.class);
        return oIntent;
    }

    @Override
    public void showOrderDetail(OrderItem orderItem) {
        // The chosen order is passed to the presenter, which decides what to open.
        presenter.selectOrder(orderItem);
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void showTips(String tips) {
        EmptyChecker.getInstance().showToast(this, tips);
    }
}
