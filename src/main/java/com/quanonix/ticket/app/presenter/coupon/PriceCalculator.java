package com.quanonix.ticket.app.presenter.coupon;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.common.helper.EmptyChecker;

/**
 * The privileges of an order. Item 0 is the plain price; one item is chosen at a time, and choosing
 * a privilege resets the other deductions of the chain. A privilege takes off the difference
 * between the plain total and its own total.
 */
public class PriceCalculator extends ListPriceCalculator<PrivilegeVo> {

    private String titleText;

    public PriceCalculator(BasePresenter parent, ObservableArrayList<PrivilegeVo> list) {
        super(parent, list);
    }

    @Override
    void recalculate() {
        deduction = -1;
        titleText = null;
        if (EmptyChecker.getInstance().isEmpty(items)) {
            return;
        }
        totalPrice = MoneyFormatter.getInstance().parseAmount(items.get(0).getPrivilegeTotalPrice());
        for (int i = 1; i < items.size(); i++) {
            if (items.get(i).selected) {
                deduction = totalPrice - MoneyFormatter.getInstance().parseAmount(items.get(i).getPrivilegeTotalPrice());
                titleText = items.get(i).getPrivilegeName();
            }
        }
    }

    @Override
    String getPickedTitle() {
        return titleText;
    }
}
