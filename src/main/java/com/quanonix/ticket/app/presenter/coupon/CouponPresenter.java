/*
 * Keeps the coupon choices for one payment in an observable list and works out the deduction and
 * the remaining price as the user taps entries. getItemHint is the entry point for a tap: it
 * rebuilds the counters from the selected flags with recalculate, then selects or deselects. The
 * mark helpers then lock or unlock the other coupons of the same use type. Index 0 acts as the
 * no-coupon entry: it is selected when nothing else is chosen and cleared when the first coupon is
 * chosen. While no coupon is counted, deduction and remaining are -1, and the text and value
 * getters answer from the parent presenter instead.
 */
package com.quanonix.ticket.app.presenter.coupon;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.EmptyChecker;

import java.util.ArrayList;

public class CouponPresenter extends BasePresenter<ObservableArrayList<CouponVo>> {

    /**
     * Total price, goods cost and the original goods price all come from the first privilege entry
     * of PayInfoVo, parsed by MoneyFormatter.
     */
    private long totalPrice;
    private long goodsCost;
    /**
     * Ceiling on what goods coupons may deduct together.
     */
    private long goodsDiscount;
    /**
     * Upper limit for selected ticket-type coupons; at 0, selectCoupon never selects a ticket
     * coupon.
     */
    private int maxTicketCoupons = 0;
    /**
     * Counts and sums of selected coupons, with ticket-and-goods coupons counted as ticket ones;
     * recalculate rebuilds them from the selected flags.
     */
    private int ticketCouponCount = 0;
    private int goodsCouponCount = 0;
    private long ticketCouponDiscount;
    private long goodsCouponDiscount;
    /**
     * -1 means no coupon is counted; the getters then defer to the parent.
     */
    private long couponDeduction = -1;
    private long remainingPrice = -1;
    /**
     * Turns false only when goods coupons reach the goods ceiling while goods cost is not above 0.
     */
    private boolean canUseGoodsDiscount = true;
    /**
     * Set by recalculate when the ticket count reaches maxTicketCoupons, and returned by
     * isTicketEnough.
     */
    private boolean ticketCouponsEnough = false;
    private boolean goodsCouponsExceeded = false;
    /**
     * -1 means none; adjustGoodsDiscount sets 109, and markDeselected and resetState set it back
     * to -1.
     */
    private int errorCode = -1;
    /**
     * Stays true until pay info lists goods; while it is true, goods coupons can't be selected.
     */
    private boolean noGoods = true;

    /**
     * Stores the ticket limit and reads pay info at once; a null infoVo leaves the price fields at
     * their defaults.
     */
    public CouponPresenter(BasePresenter parent, ObservableArrayList<CouponVo> list, PayInfoVo infoVo, int maxTicketCoupons) {
        super( parent, list );
        this.maxTicketCoupons = maxTicketCoupons;
        applyPayInfo(infoVo);
    }

    /**
     * Replaces the ticket limit and the price fields without touching current selections or
     * counters.
     */
    @Override
    public void setPayInfo(PayInfoVo infoVo, int maxTicketCoupons) {
        this.maxTicketCoupons = maxTicketCoupons;
        applyPayInfo(infoVo);
    }

    /**
     * Reads only index 0 of getPrivileges, so that list must be non-empty whenever infoVo is
     * non-null.
     */
    private void applyPayInfo(PayInfoVo infoVo) {
        if (infoVo != null) {
            totalPrice = MoneyFormatter.getInstance().parseAmount(infoVo.getPrivileges().get(0).getPrivilegeTotalPrice());
            goodsCost = MoneyFormatter.getInstance().parseAmount(infoVo.getPrivileges().get(0).getGoodsCost());
            // Example: an original goods total of 2000 with a cost of 1500 gives a goods ceiling
            // of 500.
            goodsDiscount = MoneyFormatter.getInstance().parseAmount(infoVo.getPrivileges().get(0).getOriginalGoodsTotalPrice()) - goodsCost;
            noGoods = EmptyChecker.getInstance().isEmpty(infoVo.getPrivileges().get(0).getGoodsInfos());
        }
    }

    /**
     * Handles a tap at position and returns the hint text. Locked entries (cantUseAnyMore) change
     * nothing but still get the text.
     */
    @Override
    public String getItemHint(int position) {
        if (!EmptyChecker.getInstance().isEmpty(items)) {
            CouponVo coupon = items.get(position);
            if (!coupon.cantUseAnyMore) {
                // Counters are rebuilt first, so the -1 sums left by resetState never leak into
                // the add and subtract steps below.
                recalculate();
                if (!coupon.selected) {
                    selectCoupon(coupon, position);
                } else if (position != 0) {
                    // A second tap on a selected coupon other than index 0 deselects it.
                    deselectCoupon(coupon);
                } else {
                    // Tapping the already selected no-coupon entry hands over to the parent's
                    // deduction text; without a parent it falls through to the checks below.
                    if (parent != null) {
                        return parent.getDeductionText();
                    }
                }
            }

        }

        // Example: a single ticket coupon of 1000 gives a couponDeduction of 1000, returned
        // formatted.
        if (couponDeduction != -1)
            return "" + MoneyFormatter.getInstance().formatAmount( couponDeduction );
        // Null when nothing is counted and the no-coupon entry is not selected either; otherwise
        // empty text.
        if (ticketCouponCount + goodsCouponCount <= 0 && !items.get(0).selected)
            return null;
        else
            return "";

    }

    /**
     * Selecting index 0 clears all choices. A ticket-type coupon needs maxTicketCoupons above 0,
     * and a goods coupon needs goods in the order; a coupon of any other type changes nothing.
     */
    private void selectCoupon(CouponVo coupon, int position) {
        if (position == 0) {
            clearSelection();
        } else if (maxTicketCoupons > 0
                && ("VOUCHER_POLICY_FOR_TICKET".equals(coupon.getCouponUseType()) || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(coupon.getCouponUseType())
        )) {
            markSelected(coupon);
            // Example: with a limit of 2, the second ticket coupon brings the count to 2, so the
            // unselected ticket-type coupons are locked.
            if (ticketCouponCount >= maxTicketCoupons) {
                markUnusable(true, "VOUCHER_POLICY_FOR_TICKET", "VOUCHER_POLICY_FOR_TICKET_AND_GOODS");
            }
            if (parent != null) { // 有选中项，通知券复位状态
                if (position != 0) {
                    parent.resetSelection();
                }
            }
        } else if (!noGoods && "VOUCHER_POLICY_FOR_GOODS".equals(coupon.getCouponUseType())) {
            markSelected(coupon);
            // The count is at least 1 once this coupon is counted, so a discount type other than 3
            // locks every other unselected goods coupon at once. Type 3 locks them only when the
            // goods sum has reached the ceiling.
            if (coupon.getGoodCouponDiscountType() != 3 && goodsCouponCount + 1 >= 1) {
                markUnusable(true, "VOUCHER_POLICY_FOR_GOODS");
            } else if (coupon.getGoodCouponDiscountType() == 3 && goodsDiscount <= goodsCouponDiscount) {
                markUnusable(true, "VOUCHER_POLICY_FOR_GOODS");
            }
            if (parent != null) { // 有选中项，通知券复位状态
                if (position != 0) {
                    parent.resetSelection();
                }
            }
        }
    }

    /**
     * Unselects the coupon and reopens coupons of the same type where the limits allow; types
     * other than the three named ones are ignored.
     */
    private void deselectCoupon(CouponVo coupon) {
        if ("VOUCHER_POLICY_FOR_TICKET".equals(coupon.getCouponUseType()) || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(coupon.getCouponUseType())) {
            markDeselected(coupon);
            // 通知优惠券继续处于解锁状态
            if (ticketCouponCount < maxTicketCoupons) {
                markUnusable(false, "VOUCHER_POLICY_FOR_TICKET", "VOUCHER_POLICY_FOR_TICKET_AND_GOODS");
            }
        } else if ("VOUCHER_POLICY_FOR_GOODS".equals(coupon.getCouponUseType())) {
            markDeselected(coupon);
            // A type other than 3 always reopens the goods coupons; type 3 reopens them only while
            // the goods sum is below the ceiling.
            if (coupon.getGoodCouponDiscountType() != 3) {
                markUnusable(false, "VOUCHER_POLICY_FOR_GOODS");
            } else if (coupon.getGoodCouponDiscountType() == 3 && goodsDiscount > goodsCouponDiscount) {
                markUnusable(false, "VOUCHER_POLICY_FOR_GOODS");
            }
        }
    }

    /**
     * Flags the coupon, adds it to the matching count and sum, then derives the deduction and the
     * remaining price. Example: a total of 5000 with 1000 of coupons leaves 4000.
     */
    private void markSelected(CouponVo coupon) {
        coupon.selected = true;
        if (ticketCouponCount + goodsCouponCount == 0) { // 如果没有选中一般优惠券，取消“不选购”
            items.get(0).selected = false;
        }
        if ("VOUCHER_POLICY_FOR_TICKET".equals(coupon.getCouponUseType()) || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(coupon.getCouponUseType())) {
            ticketCouponCount++;
            ticketCouponDiscount += coupon.getDiscountPrice();
        } else if ("VOUCHER_POLICY_FOR_GOODS".equals(coupon.getCouponUseType())) {
            goodsCouponCount++;
            // Goods sums go through adjustGoodsDiscount so that they never pass goodsDiscount.
            adjustGoodsDiscount(coupon, true);
        }
        couponDeduction = ticketCouponDiscount + goodsCouponDiscount;
        remainingPrice = totalPrice - couponDeduction;
    }

    /**
     * For a goods coupon, adjustGoodsDiscount calls recalculate, which rebuilds the counts from
     * the flags after this coupon's flag is cleared, replacing the decrement.
     */
    private void markDeselected(CouponVo coupon) {
        errorCode = -1;
        coupon.selected = false;
        if ("VOUCHER_POLICY_FOR_TICKET".equals(coupon.getCouponUseType()) || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(coupon.getCouponUseType())) {
            ticketCouponCount--;
            ticketCouponDiscount -= coupon.getDiscountPrice();
        } else if ("VOUCHER_POLICY_FOR_GOODS".equals(coupon.getCouponUseType())) {
            goodsCouponCount--;
            adjustGoodsDiscount(coupon, false);
        }
        if (ticketCouponCount + goodsCouponCount == 0) { // 如果选中的全都被反选，则设置“不选购”为已选中
            items.get(0).selected = true;
        }
        // Recomputed from the counters, so after the last coupon is removed couponDeduction is 0
        // rather than -1 until the next recalculate.
        couponDeduction = ticketCouponDiscount + goodsCouponDiscount;
        remainingPrice = totalPrice - couponDeduction;
    }

    /**
     * When adding, caps the goods sum at goodsDiscount. Example: a ceiling of 300, a sum of 200
     * and a coupon of 150 give 300 with errorCode 109, and canUseGoodsDiscount stays true only if
     * goodsCost is above 0. When removing, everything is rebuilt through recalculate instead of
     * subtracted.
     */
    private void adjustGoodsDiscount(CouponVo coupon, boolean addOrReduce) {
        if (addOrReduce) {
            if (goodsCouponDiscount + coupon.getDiscountPrice() > goodsDiscount) {
                goodsCouponDiscount = goodsDiscount;
                if (goodsCost > 0) {
                    canUseGoodsDiscount = true;
                } else {
                    canUseGoodsDiscount = false;
                }
                errorCode = 109; // 超过限额
            } else {
                goodsCouponDiscount += coupon.getDiscountPrice();
                canUseGoodsDiscount = true;
            }
        } else {
            recalculate();
        }
    }


    /**
     * Sets cantUseAnyMore on each entry whose use type is one of couponType. Selected entries are
     * skipped, so a chosen coupon can still be tapped off, and illegal ones keep their flag. The
     * inner break stops at the first matching type.
     */
    private void markUnusable(boolean disabled, String... couponType) {
        for (int i = 0; i < items.size(); i++) {
            for (int j = 0; j < couponType.length; j++) {
                if (couponType[j].equals(items.get(i).getCouponUseType()) && !items.get(i).selected && !items.get(i).isIllegalCoupon()) {
                    items.get(i).cantUseAnyMore = disabled;
                    break;
                }
            }
        }
    }


    /**
     * Starts at index 1 to skip the no-coupon entry, and counts any selected entry that is not
     * ticket-type as a goods coupon.
     */
    private void recalculate() {
        ticketCouponCount = 0;
        goodsCouponCount = 0;
        ticketCouponDiscount = 0;
        goodsCouponDiscount = 0;
        CouponVo lastGoodsCoupon = null;
        for (int i = 1; i < items.size(); i++) {
            if (items.get(i).selected) {
                if ("VOUCHER_POLICY_FOR_TICKET".equals(items.get(i).getCouponUseType()) || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(items.get(i).getCouponUseType())) {
                    ticketCouponCount++;
                    ticketCouponDiscount += items.get(i).getDiscountPrice();
                } else {
                    goodsCouponCount++;
                    goodsCouponDiscount += items.get(i).getDiscountPrice();
                    lastGoodsCoupon = items.get(i);
                }
            }
        }
        // With maxTicketCoupons at 0 this is true even when no ticket coupon is selected.
        if (ticketCouponCount >= maxTicketCoupons) {
            ticketCouponsEnough = true;
        } else {
            ticketCouponsEnough = false;
        }
        // Uses >=, so a sum exactly at the ceiling also counts as capped.
        if (goodsCouponDiscount >= goodsDiscount) {
            goodsCouponDiscount = goodsDiscount;
            if (goodsCost > 0) {
                canUseGoodsDiscount = true;
            } else {
                canUseGoodsDiscount = false;
            }
        } else {
            canUseGoodsDiscount = true;
        }
        // Follows the last selected goods coupon in list order: a discount type other than 3 sets
        // the flag whenever such a coupon is selected. Otherwise the flag tracks whether goods
        // discounts can no longer be used.
        if (lastGoodsCoupon != null) {
            if (lastGoodsCoupon.getGoodCouponDiscountType() != 3 && goodsCouponCount + 1 >= 1) {
                goodsCouponsExceeded = true;
            } else if (!canUseGoodsDiscount) {
                goodsCouponsExceeded = true;
            } else {
                goodsCouponsExceeded = false;
            }
        } else if (!canUseGoodsDiscount) {
            goodsCouponsExceeded = true;
        } else {
            goodsCouponsExceeded = false;
        }

        // With nothing counted, deduction and remaining go back to -1 so that the getters defer to
        // the parent.
        if (ticketCouponCount + goodsCouponCount == 0) {
            couponDeduction = -1;
            remainingPrice = -1;
        } else {
            couponDeduction = ticketCouponDiscount + goodsCouponDiscount;
            remainingPrice = totalPrice - couponDeduction;
        }
    }


    /**
     * Clears this list, then asks each presenter up the parent chain to do the same.
     */
    @Override
    public void resetSelection() {
        clearSelection();
        if (parent != null)
            parent.resetSelection();
    }

    /**
     * Leaves only index 0 selected, writing a flag only where it differs. It then unlocks all
     * three use types and resets the counters.
     */
    private void clearSelection() {
        if (!EmptyChecker.getInstance().isEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).selected != (i == 0))
                    items.get(i).selected = (i == 0);
            }
            // Index 0 is selected at this point, so markUnusable skips it and unlocks the rest.
            markUnusable(false, "VOUCHER_POLICY_FOR_TICKET", "VOUCHER_POLICY_FOR_TICKET_AND_GOODS", "VOUCHER_POLICY_FOR_GOODS");
            resetState();

        }
    }

    /**
     * Returns the formatted deduction from this presenter, otherwise the parent's text, otherwise
     * null.
     */
    @Override
    public String getDeductionText() {
        String deduction = null;
        if (couponDeduction != -1) {
            deduction = "" + MoneyFormatter.getInstance().formatAmount( couponDeduction );
        }
        if (deduction == null) {
            if (parent != null) {
                deduction = parent.getDeductionText();
            }
        }
        return deduction;
    }

    /**
     * Uses couponDeduction rather than remainingPrice to decide whether this presenter has an
     * answer; every method here sets the two together.
     */
    @Override
    public String getRemainText() {
        String remaining = null;
        if (couponDeduction != -1) {
            remaining = "" + MoneyFormatter.getInstance().formatAmount( remainingPrice );
        }
        if (remaining == null) {
            if (parent != null) {
                remaining = parent.getRemainText();
            }
        }
        return remaining;
    }

    /**
     * -1 means there is no value here and falls through to the parent; without a parent the result
     * stays -1.
     */
    @Override
    public long getRemainValue() {
        long remaining = remainingPrice != -1 ? remainingPrice : -1;
        if (remaining == -1) {
            if (parent != null) {
                remaining = parent.getRemainValue();
            }
        }
        return remaining;
    }

    /**
     * Collects the selected entries past index 0 and refreshes the counters. It returns that list
     * when it is non-empty, otherwise the parent's selection, otherwise null.
     */
    @Override
    public Object getSelectedItems() {
        if (!EmptyChecker.getInstance().isEmpty(items)) {
            ArrayList<CouponVo> selectedItems = new ArrayList<>();
            for (int i = 1; i < items.size(); i++) {
                if (i > 0 && items.get(i).selected) {
                    selectedItems.add(items.get(i));
                }
            }
            recalculate(); // 计算选中项目的相关值
            if (!EmptyChecker.getInstance().isEmpty(selectedItems))
                return selectedItems;
        }
        if (parent != null) {
            return parent.getSelectedItems();
        }
        return null;
    }

    /**
     * Returns the coupon string resource while this presenter has a deduction, otherwise the
     * parent's title.
     */
    @Override
    public String getTitleText() {
        String titleText = null;
        if (couponDeduction != -1) {
            titleText = TicketBaseApplication.getInstance().getString(R.string.coupon);
        } else {
            if (parent != null) {
                titleText = parent.getTitleText();
            }
        }
        return titleText;

    }

    /**
     * With coupons counted, answers from canUseGoodsDiscount; otherwise it defers to the parent,
     * and defaults to true at the top of the chain.
     */
    @Override
    public boolean canUseDiscount() {
        if (ticketCouponCount + goodsCouponCount > 0) {
            return canUseGoodsDiscount;
        } else {
            if (parent != null) {
                return parent.canUseDiscount();
            } else {
                return true;
            }
        }
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Sets the price fields to -1 and noGoods to true, so goods coupons stay blocked until new pay
     * info arrives. The base detach then walks up the parent chain and drops parent and items.
     */
    @Override
    public void detach(){
        noGoods = true;
        totalPrice = -1;
        goodsCost = -1;
        goodsDiscount = -1;
        maxTicketCoupons = 0;
        resetState();
        super.detach();
    }

    /**
     * Puts counters, sentinels and flags back to their no-selection values. The two discount sums
     * become -1, and getItemHint replaces them through recalculate before using them.
     */
    private void resetState() {
        couponDeduction = -1;
        remainingPrice = -1;
        ticketCouponCount = 0;
        goodsCouponCount = 0;
        goodsCouponDiscount = -1;
        ticketCouponDiscount = -1;
        ticketCouponsEnough = false;
        goodsCouponsExceeded = false;
        errorCode = -1;
    }

    @Override
    public boolean isTicketEnough(){
        return ticketCouponsEnough;
    }

    @Override
    public boolean isGoodsEnough(){
        return goodsCouponsExceeded;
    }
}
