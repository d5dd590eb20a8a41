/*
 * Passes a product order's name, valid date, payment amount and order id, all as strings, through
 * Intent extras. The builder owns one ProductOrderParams. Setters fill it, build writes the four
 * extras, and parseIntent overwrites the four fields from an incoming intent.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.common.intent.IntentBuilder;

public final class ProductOrderIntentBuilder implements IntentBuilder {

    private ProductOrderParams params = new ProductOrderParams();

    public static ProductOrderIntentBuilder create() {
        return new ProductOrderIntentBuilder();
    }

    public static ProductOrderParams fromIntent(android.content.Intent intent) {
        // A null intent returns fresh params with all four fields null.
        return new ProductOrderIntentBuilder().parseIntent(intent).getParams();
    }

    /**
     * Keeps the caller's object by reference, so later setters write into it.
     */
    public ProductOrderIntentBuilder setParams(ProductOrderParams params) {
        this.params = params;
        return this;
    }

    @Override
    public android.content.Intent build() {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("productName", params.productName);
        intent.putExtra("validDate", params.validDate);
        // The amount travels as text, and nothing here checks or formats it.
        intent.putExtra("paymentAmount", params.paymentAmount);
        intent.putExtra("orderId", params.orderId);
        return intent;
    }

    public ProductOrderIntentBuilder parseIntent(android.content.Intent intent) {
        if (intent != null) {
            // Each getStringExtra returns null for a missing key, so parsing a partial intent
            // clears any of the other fields that were set earlier.
            params.productName = intent.getStringExtra("productName");
            params.validDate = intent.getStringExtra("validDate");
            params.paymentAmount = intent.getStringExtra("paymentAmount");
            params.orderId = intent.getStringExtra("orderId");
        }
        return this;
    }

    public ProductOrderParams getParams() {
        return params;
    }

    public ProductOrderIntentBuilder setProductName(String productName) {
        this.params.productName = productName;
        return this;
    }

    public ProductOrderIntentBuilder setValidDate(String validDate) {
        params.validDate = validDate;
        return this;
    }

    public ProductOrderIntentBuilder setPaymentAmount(String paymentAmount) {
        params.paymentAmount = paymentAmount;
        return this;
    }

    public ProductOrderIntentBuilder setOrderId(String orderId) {
        params.orderId = orderId;
        return this;
    }
}
