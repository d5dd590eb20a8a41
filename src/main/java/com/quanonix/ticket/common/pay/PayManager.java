package com.quanonix.ticket.common.pay;

import android.app.Activity;

import com.quanonix.ticket.common.pay.impl.ALIPay;
import com.quanonix.ticket.common.pay.impl.CARDPay;

/**
 * Pays an order through the channel of its pay method: the member card (CARD, with the card number
 * and password) or the payment provider (any other method).
 */
public class PayManager {
    public static final String PAY_METHOD_CARD = "CARD";
    /** The payment was not made (cancelled, not finished); the order stays unpaid. */
    public static final int ERROR_NOT_PAID = 1;
    /** The channel or the server refused the payment. */
    public static final int ERROR_FAILED = 2;

    private static PayManager instance;

    public static synchronized PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    public void pay(Activity activity, String orderId, String payMethod, String cardNo, String cardPassword, PayCallback callback) {
        callback.onPayStart();
        if (PAY_METHOD_CARD.equals(payMethod)) {
            new CARDPay().pay(orderId, cardNo, cardPassword, callback);
        } else {
            new ALIPay().pay(activity, orderId, callback);
        }
    }
}
