/*
 * Holds the four order strings that ProductOrderIntentBuilder writes to and reads from an intent.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.AutoInject;

@AutoInject
public class ProductOrderParams {

    public String productName;
    public String validDate;
    public String paymentAmount;
    public String orderId;
}
