/*
 * Tracks which e-coupons of an order are picked and what they take off. getItemHint toggles one
 * coupon. recalculate then sums the ticket and goods discounts and caps the goods part, and
 * markUnusable locks the unpicked coupons of any kind that has reached its limit. The constructor
 * or setPayInfo supplies the totals, and until they do goodsDiscount stays 0 and noGoods true.
 */
package com.quanonix.ticket.app.presenter.coupon;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.EmptyChecker;

/**
 * The e-coupons of an order. Item 0 is "use no e-coupon". Ticket e-coupons ("TICKET", "ALL") can
 * be picked up to one per seat, goods e-coupons ("GOODS") once, and only while there are goods;
 * what goods e-coupons take off is capped at the goods' discountable amount (error 109 when cut).
 * Picking an e-coupon resets the other deductions of the chain.
 */
public class OnlinePriceCalculator extends ListPriceCalculator<OnlineCouponVo> {

    /**
     * The goods' discountable amount: the original goods total minus the goods cost.
     */
    private long goodsDiscount;
    private boolean noGoods = true;
    /**
     * How many ticket e-coupons may be picked: the seat count from the constructor, later replaced
     * by setPayInfo.
     */
    private int maxTicketCoupons;
    private boolean ticketEnough = false;
    private boolean goodsEnough = false;
    /**
     * NO_SELECTION, or 109 when the goods sum had to be capped; canUseDiscount refuses while it is
     * 109.
     */
    private int errorCode = NO_SELECTION;

    public OnlinePriceCalculator(BasePresenter parent, ObservableArrayList<OnlineCouponVo> list, PayInfoVo infoVo, int seatCount) {
        super(parent, list);
        this.maxTicketCoupons = seatCount;
        applyPayInfo(infoVo);
    }

    @Override
    public void setPayInfo(PayInfoVo infoVo, int maxTicketCoupons) {
        this.maxTicketCoupons = maxTicketCoupons;
        applyPayInfo(infoVo);
    }

    private void applyPayInfo(PayInfoVo infoVo) {
        if (infoVo != null && !infoVo.getPrivileges().isEmpty()) {
            MoneyFormatter formatter = MoneyFormatter.getInstance();
            totalPrice = formatter.parseAmount(infoVo.getPrivileges().get(0).getPrivilegeTotalPrice());
            long goodsCost = formatter.parseAmount(infoVo.getPrivileges().get(0).getGoodsCost());
            goodsDiscount = formatter.parseAmount(infoVo.getPrivileges().get(0).getOriginalGoodsTotalPrice()) - goodsCost;
            noGoods = EmptyChecker.getInstance().isEmpty(infoVo.getPrivileges().get(0).getGoodsInfos());
        }
    }

    @Override
    public String getItemHint(int position) {
        if (!EmptyChecker.getInstance().isEmpty(items) && position < items.size()) {
            OnlineCouponVo coupon = items.get(position);
            if (position == 0) {
                clearSelection();
            } else if (coupon.selected || !coupon.cantUseAnyMore) {
                coupon.selected = !coupon.selected;
                // Only picking, not unpicking, resets the parent chain, so the other deductions
                // survive an unpick.
                if (coupon.selected && parent != null) {
                    parent.resetSelection();
                }
                recalculate();
                // This runs after recalculate because it reads the fresh ticketEnough and
                // goodsEnough.
                markUnusable();
            }
        }
        return getDeductionText();
    }

    @Override
    void recalculate() {
        errorCode = NO_SELECTION;
        int ticketCount = 0;
        int goodsCount = 0;
        long ticketSum = 0;
        long goodsSum = 0;
        if (!EmptyChecker.getInstance().isEmpty(items)) {
            for (int i = 1; i < items.size(); i++) {
                OnlineCouponVo coupon = items.get(i);
                if (!coupon.selected) {
                    continue;
                }
                if (coupon.isTicketCoupon()) {
                    ticketCount++;
                    ticketSum += coupon.getDiscountPrice();
                } else {
                    goodsCount++;
                    goodsSum += coupon.getDiscountPrice();
                }
            }
            // Item 0 stays picked exactly when no other coupon is.
            items.get(0).selected = ticketCount + goodsCount == 0;
        }
        // Example: goodsDiscount 1000 and goods coupons of 600 and 900 give goodsSum 1500, which
        // is cut to 1000 and sets error 109. A negative goodsDiscount caps the sum at 0.
        if (goodsSum > goodsDiscount) {
            goodsSum = Math.max(0, goodsDiscount);
            errorCode = 109;
        }
        // With maxTicketCoupons 2, a second picked ticket coupon locks the rest; with 0, the
        // ticket kind always counts as used up.
        ticketEnough = ticketCount >= maxTicketCoupons;
        // Goods coupons are used up after one pick, or at once when the order has no goods.
        goodsEnough = noGoods || goodsCount >= 1;
        // -1 means nothing is picked, so getDeductionText and the other getters fall back to the
        // parent.
        deduction = ticketCount + goodsCount == 0 ? -1 : ticketSum + goodsSum;
    }

    /**
     * Unpicked e-coupons of a kind that is used up cannot be picked; expired ones never can.
     */
    private void markUnusable() {
        for (int i = 1; i < items.size(); i++) {
            OnlineCouponVo coupon = items.get(i);
            // Picked coupons are skipped, so getItemHint can still unpick them.
            if (!coupon.selected && !coupon.isExpired()) {
                coupon.cantUseAnyMore = coupon.isTicketCoupon() ? ticketEnough : goodsEnough;
            }
        }
    }

    private void clearSelection() {
        if (!EmptyChecker.getInstance().isEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).selected = i == 0;
            }
            recalculate();
            markUnusable();
        }
    }

    @Override
    public void resetSelection() {
        // Unlike the shared resetSelection, this also refreshes the coupons' lock flags.
        clearSelection();
        if (parent != null) {
            parent.resetSelection();
        }
    }

    @Override
    String getPickedTitle() {
        return TicketBaseApplication.getResString(R.string.online_coupon);
    }

    @Override
    public boolean canUseDiscount() {
        // While e-coupons are picked, the answer comes from this calculator alone and ignores the
        // parent.
        if (deduction != -1) {
            return errorCode != 109;
        }
        return parent == null || parent.canUseDiscount();
    }

    @Override
    public boolean isTicketEnough() {
        return ticketEnough;
    }

    @Override
    public boolean isGoodsEnough() {
        return goodsEnough;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public void detach() {
        ticketEnough = false;
        goodsEnough = false;
        errorCode = NO_SELECTION;
        super.detach();
    }
}
