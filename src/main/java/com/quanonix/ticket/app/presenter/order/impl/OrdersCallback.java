/*
 * Receives one OrderService answer for the tab chosen by paid and writes it into
 * MyOrdersPresenterImpl's list and loaded flag, then has the presenter show that tab.
 */
package com.quanonix.ticket.app.presenter.order.impl;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.OrderItem;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab's order list: the rows replace the tab's orders, which then count as loaded.
 */
class OrdersCallback extends ServiceCallback<List<OrderMo>> {
    final MyOrdersPresenterImpl presenter;
    final boolean paid;

    OrdersCallback(MyOrdersPresenterImpl presenter, boolean paid) {
        this.presenter = presenter;
        this.paid = paid;
    }

    @Override
    public void onStart() {
        if (presenter.view == null) {
            return;
        }
        // The shared loading dialog comes first, followed by the tab's own loading state.
        presenter.view.showLoadingDialog(TicketBaseApplication.getResString(R.string.loading_data));
        if (paid) {
            presenter.view.loadingPaidOrders();
        } else {
            presenter.view.loadingUnpaidOrders();
        }
    }

    @Override
    public void onSuccess(List<OrderMo> result) {
        ArrayList<OrderItem> orders = paid ? presenter.paidOrders : presenter.unpaidOrders;
        // Clears the presenter's list in place, so the object that saveState writes holds the new
        // rows. A null result leaves the tab empty and still counts as loaded.
        orders.clear();
        if (result != null) {
            for (OrderMo mo : result) {
                orders.add(new OrderItem(mo));
            }
        }
        if (paid) {
            presenter.paidOrdersLoaded = true;
        } else {
            presenter.unpaidOrdersLoaded = true;
        }
        if (presenter.view != null) {
            presenter.view.cancelLoadingDialog();
        }
        // showOrders checks the view itself, so the rows and flag are kept even if the view left
        // while the request ran.
        presenter.showOrders(paid);
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        // The loaded flag is left as it was, so after a failed first load the next tab switch asks
        // the service again.
        if (presenter.view != null) {
            presenter.view.cancelLoadingDialog();
            presenter.view.loadMyOrdersfail(returnMessage);
        }
    }
}
