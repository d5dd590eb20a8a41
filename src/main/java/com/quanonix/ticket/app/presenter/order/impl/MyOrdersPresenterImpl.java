/*
 * Keeps two order lists, paid and unpaid, for a two-tab orders screen and fills them through
 * OrderService. Answers arrive in OrdersCallback, which writes straight into paidOrders,
 * unpaidOrders and the loaded flags here and then calls showOrders. A tab switch reuses a list
 * that is already loaded, while any other load asks the service again. Both lists go into the
 * saved state and come back on attach, and selecting a row sends the view to the order detail or
 * the success page.
 */
package com.quanonix.ticket.app.presenter.order.impl;

import android.content.Intent;
import android.os.Bundle;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.order.MyOrdersPresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrdersVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderItem;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;

import java.util.ArrayList;

/**
 * Loads the signed-in account's paid and unpaid orders through OrderService; requests carry
 * hashCode() as their tag, so detach cancels them.
 */
public class MyOrdersPresenterImpl implements MyOrdersPresenter {

    private static final String PAID_KEY = "paidOrders";
    private static final String UNPAID_KEY = "unpaidOrders";

    /**
     * Null after a detach that does not keep the view; each view call in this class and in
     * OrdersCallback checks it first.
     */
    AMyOrdersVInterface view;
    ArrayList<OrderItem> paidOrders = new ArrayList<>();
    ArrayList<OrderItem> unpaidOrders = new ArrayList<>();
    boolean paidOrdersLoaded;
    /**
     * Set true by OrdersCallback after a successful load and never saved, so after a restore the
     * first tab load still asks the service even though the lists came back.
     */
    boolean unpaidOrdersLoaded;

    private OrderService orderService;

    @Override
    public void attach(AMyOrdersVInterface view, Bundle savedInstanceState, Intent intent) {
        this.view = view;
        // The service is looked up on each attach; loadPaidOrders and loadUnpaidOrders call it
        // without a null check, so attach must run first.
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceImpl.class.getName());
        if (savedInstanceState != null) {
            // A missing key leaves in place the empty list created with the field.
            ArrayList<OrderItem> paid = (ArrayList<OrderItem>) savedInstanceState.getSerializable(PAID_KEY);
            ArrayList<OrderItem> unpaid = (ArrayList<OrderItem>) savedInstanceState.getSerializable(UNPAID_KEY);
            if (paid != null) {
                paidOrders = paid;
            }
            if (unpaid != null) {
                unpaidOrders = unpaid;
            }
        }
    }

    @Override
    public void detach(boolean keepView) {
        if (orderService != null) {
            // Every request this presenter starts carries hashCode() as its tag, so this one call
            // cancels them all.
            orderService.cancel(hashCode());
        }
        if (!keepView) {
            view = null;
        }
    }

    /**
     * Nothing to restore: the screen reloads its chosen tab right after.
     */
    @Override
    public void onResume() {
    }

    @Override
    public void onBackPressed() {
        if (view != null) {
            view.goBackToMain();
        }
    }

    @Override
    public Bundle saveState(Bundle outState) {
        outState.putSerializable(PAID_KEY, paidOrders);
        outState.putSerializable(UNPAID_KEY, unpaidOrders);
        return outState;
    }

    @Override
    public void setPaidOrdersLoaded(boolean loaded) {
        paidOrdersLoaded = loaded;
    }

    @Override
    public void setUnpaidOrdersLoaded(boolean loaded) {
        unpaidOrdersLoaded = loaded;
    }

    @Override
    public void loadPaidOrders(boolean byTab) {
        // Only a tab switch may reuse a list; byTab false reloads even when the list is already
        // loaded.
        if (byTab && paidOrdersLoaded) {
            showOrders(true);
            return;
        }
        // Each load gets a new OrdersCallback bound to one tab, and the answer replaces that tab's
        // list.
        orderService.getOrders(hashCode(), true, new OrdersCallback(this, true));
    }

    @Override
    public void loadUnpaidOrders(boolean byTab) {
        if (byTab && unpaidOrdersLoaded) {
            showOrders(false);
            return;
        }
        orderService.getOrders(hashCode(), false, new OrdersCallback(this, false));
    }

    /**
     * An empty list shows the empty state; otherwise the rows of the tab.
     */
    void showOrders(boolean paid) {
        if (view == null) {
            return;
        }
        ArrayList<OrderItem> orders = paid ? paidOrders : unpaidOrders;
        if (orders.isEmpty()) {
            view.noOrders();
        } else if (paid) {
            view.receivePaidOrders(orders);
        } else {
            view.receiveUnpaidOrders(orders);
        }
    }

    @Override
    public OrderItem getOrder(int tab, int position) {
        // Tab 0 means paid, and any other value means unpaid; an out-of-range position gives null,
        // e.g. position 3 of a three-row list.
        ArrayList<OrderItem> orders = tab == 0 ? paidOrders : unpaidOrders;
        return position >= 0 && position < orders.size() ? orders.get(position) : null;
    }

    @Override
    public void selectOrder(OrderItem orderItem) {
        if (view == null || orderItem == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderItem.getOrderId());
        bundle.putString("orderType", orderItem.getOrderType());
        // Orders still waiting for payment open the order detail; all others open the success
        // page. Both get the same orderId and orderType bundle.
        if (orderItem.isWaitPay()) {
            view.gotoOrderDetail(bundle);
        } else {
            view.gotoSuccess(bundle);
        }
    }
}
