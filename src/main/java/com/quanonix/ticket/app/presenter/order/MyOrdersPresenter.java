package com.quanonix.ticket.app.presenter.order;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vInterface.AMyOrdersVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderItem;

/**
 * My orders: the paid and the unpaid list, each loaded when its tab is first chosen.
 */
public interface MyOrdersPresenter {

    void attach(AMyOrdersVInterface view, Bundle savedInstanceState, Intent intent);

    void detach(boolean keepView);

    void onResume();

    void onBackPressed();

    Bundle saveState(Bundle outState);

    void setPaidOrdersLoaded(boolean loaded);

    void setUnpaidOrdersLoaded(boolean loaded);

    /**
     * byTab: chosen by a tab tap, so a list already loaded is only shown again.
     */
    void loadPaidOrders(boolean byTab);

    void loadUnpaidOrders(boolean byTab);

    /**
     * tab 0 is the paid list, any other the unpaid one; null for a position out of range.
     */
    OrderItem getOrder(int tab, int position);

    /**
     * The row's button: an order waiting for payment opens its detail (to pay), any other its
     * tickets on the payment success page.
     */
    void selectOrder(OrderItem orderItem);
}
