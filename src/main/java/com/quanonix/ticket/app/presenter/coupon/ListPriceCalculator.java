package com.quanonix.ticket.app.presenter.coupon;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.app.presenter.vModel.SelectableVo;
import com.quanonix.ticket.common.helper.EmptyChecker;

import java.util.ArrayList;

/**
 * What the privilege, member card and e-coupon calculators share. Item 0 of the list stands for
 * "use none"; recalculate sets what the picked items take off (deduction, -1 when none is picked)
 * from totalPrice. Unless a calculator says otherwise, one item is picked at a time and picking
 * one resets the other deductions of the chain. With nothing picked, each answer is the parent's.
 */
abstract class ListPriceCalculator<V extends SelectableVo> extends BasePresenter<ObservableArrayList<V>> {

    protected long totalPrice = -1;
    protected long deduction = -1;

    ListPriceCalculator(BasePresenter parent, ObservableArrayList<V> list) {
        super(parent, list);
    }

    abstract void recalculate();

    /**
     * The title while something is picked.
     */
    abstract String getPickedTitle();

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

    @Override
    public void resetSelection() {
        if (!EmptyChecker.getInstance().isEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).selected = i == 0;
            }
        }
        recalculate();
        if (parent != null) {
            parent.resetSelection();
        }
    }

    @Override
    public String getDeductionText() {
        if (deduction != -1) {
            return MoneyFormatter.getInstance().formatAmount(deduction);
        }
        return parent != null ? parent.getDeductionText() : null;
    }

    @Override
    public String getRemainText() {
        if (deduction != -1 && totalPrice != -1) {
            return "￥" + MoneyFormatter.getInstance().format(getRemainValue());
        }
        return parent != null ? parent.getRemainText() : null;
    }

    @Override
    public long getRemainValue() {
        if (deduction != -1 && totalPrice != -1) {
            return Math.max(0, totalPrice - deduction);
        }
        return parent != null ? parent.getRemainValue() : -1;
    }

    @Override
    public Object getSelectedItems() {
        recalculate();
        if (!EmptyChecker.getInstance().isEmpty(items)) {
            ArrayList<V> selectedItems = new ArrayList<>();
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
        if (deduction != -1) {
            return getPickedTitle();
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
        totalPrice = -1;
        deduction = -1;
        super.detach();
    }
}
