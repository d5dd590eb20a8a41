package com.quanonix.ticket.app.presenter.coupon;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.common.helper.EmptyChecker;

import java.util.ArrayList;

/**
 * The privileges of an order. Item 0 is the plain price; one item is chosen at a time, and choosing
 * a privilege resets the other deductions of the chain. A privilege takes off the difference
 * between the plain total and its own total.
 */
public class PriceCalculator extends BasePresenter<ObservableArrayList<PrivilegeVo>> {

    private long deduction = -1;
    private long remainingPrice = -1;
    private String titleText;

    public PriceCalculator(BasePresenter parent, ObservableArrayList<PrivilegeVo> list) {
        super(parent, list);
    }

    @Override
    public String getItemHint(int position) {
        if (!EmptyChecker.getInstance().isEmpty(items) && position < items.size()) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).selected = i == position;
            }
            if (position != 0 && parent != null) {
                parent.resetSelection();
            }
            recalculate();
        }
        return getDeductionText();
    }

    private void recalculate() {
        deduction = -1;
        remainingPrice = -1;
        titleText = null;
        if (EmptyChecker.getInstance().isEmpty(items)) {
            return;
        }
        long plainTotal = MoneyFormatter.getInstance().parseAmount(items.get(0).getPrivilegeTotalPrice());
        for (int i = 1; i < items.size(); i++) {
            if (items.get(i).selected) {
                remainingPrice = MoneyFormatter.getInstance().parseAmount(items.get(i).getPrivilegeTotalPrice());
                deduction = plainTotal - remainingPrice;
                titleText = items.get(i).getPrivilegeName();
            }
        }
    }

    @Override
    public void resetSelection() {
        if (!EmptyChecker.getInstance().isEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).selected = i == 0;
            }
        }
        deduction = -1;
        remainingPrice = -1;
        titleText = null;
        if (parent != null) {
            parent.resetSelection();
        }
    }

    @Override
    public String getDeductionText() {
        if (deduction != -1) {
            return "-￥" + MoneyFormatter.getInstance().format(deduction);
        }
        return parent != null ? parent.getDeductionText() : null;
    }

    @Override
    public String getRemainText() {
        if (remainingPrice != -1) {
            return "￥" + MoneyFormatter.getInstance().format(remainingPrice);
        }
        return parent != null ? parent.getRemainText() : null;
    }

    @Override
    public long getRemainValue() {
        if (remainingPrice != -1) {
            return remainingPrice;
        }
        return parent != null ? parent.getRemainValue() : -1;
    }

    @Override
    public Object getSelectedItems() {
        recalculate();
        if (!EmptyChecker.getInstance().isEmpty(items)) {
            ArrayList<PrivilegeVo> selectedItems = new ArrayList<>();
            for (int i = 1; i < items.size(); i++) {
                if (items.get(i).selected) {
                    selectedItems.add(items.get(i));
                }
            }
            if (!selectedItems.isEmpty()) {
                return selectedItems;
            }
        }
        return parent != null ? parent.getSelectedItems() : null;
    }

    @Override
    public String getTitleText() {
        if (titleText != null) {
            return titleText;
        }
        return parent != null ? parent.getTitleText() : null;
    }

    @Override
    public boolean canUseDiscount() {
        return parent == null || parent.canUseDiscount();
    }

    @Override
    public int getErrorCode() {
        return NO_SELECTION;
    }

    @Override
    public void detach() {
        deduction = -1;
        remainingPrice = -1;
        titleText = null;
        super.detach();
    }
}
