package com.quanonix.ticket.app.presenter.coupon;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.EmptyChecker;

import java.util.ArrayList;

/**
 * Paying part of an order with a member card's points. Item 0 is "no card points"; one card is
 * chosen at a time, and choosing one resets the other deductions of the chain.
 */
public class MemberCardPriceCalculator extends BasePresenter<ObservableArrayList<MemberCardVo>> {

    private long totalPrice = -1;
    private long deduction = -1;

    public MemberCardPriceCalculator(BasePresenter parent, ObservableArrayList<MemberCardVo> list) {
        super(parent, list);
    }

    @Override
    public void setPayInfo(PayInfoVo infoVo, int maxTicketCoupons) {
        if (infoVo != null && !infoVo.getPrivileges().isEmpty()) {
            totalPrice = MoneyFormatter.getInstance().parseAmount(infoVo.getPrivileges().get(0).getPrivilegeTotalPrice());
        }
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
        if (EmptyChecker.getInstance().isEmpty(items)) {
            return;
        }
        for (int i = 1; i < items.size(); i++) {
            if (items.get(i).selected) {
                deduction = items.get(i).getDiscountValue();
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
            ArrayList<MemberCardVo> selectedItems = new ArrayList<>();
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
            return TicketBaseApplication.getResString(R.string.my_member_card);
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
