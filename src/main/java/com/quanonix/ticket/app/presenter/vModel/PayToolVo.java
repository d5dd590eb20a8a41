package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.ObservableBoolean;

import com.quanonix.ticket.biz.model.PayToolMo;

import java.io.Serializable;

/**
 * A way to pay, as a row of the pay tool list; selected marks the chosen one.
 */
public class PayToolVo implements Serializable {
    public ObservableBoolean selected = new ObservableBoolean(false);
    private String payToolId;
    private String payMethod;
    private String name;

    public PayToolVo(PayToolMo mo) {
        payToolId = mo.payToolId;
        payMethod = mo.payMethod;
        name = mo.name;
    }

    public String getPayToolId() {
        return payToolId;
    }

    /**
     * What PayManager pays with.
     */
    public String getPayMethod() {
        return payMethod;
    }

    public String getName() {
        return name;
    }
}
