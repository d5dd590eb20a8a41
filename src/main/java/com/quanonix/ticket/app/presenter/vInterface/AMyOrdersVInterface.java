/*
 * Callbacks through which the orders presenter drives the orders page. It shows and cancels
 * loading, delivers the paid and unpaid lists separately, and reports a failure or no orders. It
 * also opens the detail, success or main screen, using the host activity and detail intent the
 * view supplies.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.OrderItem;

import java.util.List;

/**
 * My orders (paid and unpaid tabs) as MyOrdersPresenter drives it.
 */
public interface AMyOrdersVInterface {

    void showLoadingDialog(String msg);

    void cancelLoadingDialog();

    void goBackToMain();

    void receivePaidOrders(List<OrderItem> paidData);

    void gotoOrderDetail(Bundle bundle);

    void gotoSuccess(Bundle bundle);

    void loadingPaidOrders();

    void receiveUnpaidOrders(List<OrderItem> unPaidData);

    void loadingUnpaidOrders();

    void loadMyOrdersfail(String errorMessage);

    void noOrders();

    Intent getGoToMyOrderDetailIntent();

    Activity getContext();

    void showTips(String tips);
}
