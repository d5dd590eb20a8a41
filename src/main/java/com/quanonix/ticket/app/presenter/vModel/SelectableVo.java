package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * A row of one of an order's privilege lists (privileges, member cards, coupons, e-coupons);
 * selected is kept up to date by the list's calculator.
 */
public class SelectableVo extends BaseObservable implements Serializable {
    public boolean selected;
}
