package com.quanonix.ticket.app.presenter.vModel;

/**
 * A row of an order's coupon or e-coupon list (CouponRowsVo). cantUseAnyMore is kept up to date
 * by the list and its calculator.
 */
public abstract class CouponRowVo extends SelectableVo {
    public boolean cantUseAnyMore;

    public abstract String getCouponCode();

    /**
     * True for the row that stands for "use none".
     */
    abstract boolean isNotUse();

    /**
     * True when the row cannot serve an order at cinema (null: no cinema check).
     */
    abstract boolean cannotServe(CinemaVo cinema);

    public abstract boolean isTicketCoupon();

    abstract boolean isGoodsCoupon();
}
