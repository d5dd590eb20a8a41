package com.quanonix.ticket.app.presenter.coupon;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.EmptyChecker;

/**
 * Paying part of an order with a member card's points. Item 0 is "no card points"; one card is
 * chosen at a time, and choosing one resets the other deductions of the chain.
 */
public class MemberCardPriceCalculator extends ListPriceCalculator<MemberCardVo> {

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
    void recalculate() {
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
    String getPickedTitle() {
        return TicketBaseApplication.getResString(R.string.my_member_card);
    }
}
