/*
 * Base for a chain of payment-discount presenters: each one holds a typed item list and an
 * optional parent. A subclass such as CouponPresenter answers text, value and selection queries or
 * passes them up to its parent. attach rebinds parent and items after construction, and detach
 * undoes the whole chain upward. Subclasses supply the abstract queries, while the two
 * enough-checks default to false.
 */
package com.quanonix.ticket.app.presenter.coupon;

import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;

public abstract class BasePresenter<T> {
    protected BasePresenter parent;
    protected T items;
    protected Object[] extras;

    public final static int NO_SELECTION = -1;

    public BasePresenter(BasePresenter parent, T list, PayInfoVo infoVo, int maxTicketCoupons ){

    }

    /**
     * A presenter passed as its own parent is ignored, because detach and the parent fallbacks
     * would then call themselves without end.
     */
    public BasePresenter(BasePresenter parent, T list ) {
        if (this != parent) {
            this.parent = parent;
        }
        items = list;
    }


    /**
     * Same rule as the constructor, except that a self-reference keeps whatever parent was set
     * before.
     */
    public void attach(BasePresenter parent, T list){
        if (this != parent) {
            this.parent = parent;
        }
        items = list;
    }

    public void setPayInfo(PayInfoVo infoVo, int maxTicketCoupons){
    }

    /**
     * Detaches the parent first, so one call tears down every presenter above this one before
     * clearing its own links.
     */
    public void detach(){
        if (parent != null) {
            parent.detach();
        }
        parent = null;
        items = null;
    }

    public abstract String getItemHint( int  position);
    public abstract void resetSelection();
    public abstract String getDeductionText();
    public abstract String getRemainText();
    public abstract long getRemainValue();
    public abstract Object getSelectedItems();

    public abstract String getTitleText();

    public abstract boolean canUseDiscount();

    public  boolean isTicketEnough(){
        return false;
    }

    public  boolean isGoodsEnough(){
        return false;
    }

    public abstract int getErrorCode();
}
