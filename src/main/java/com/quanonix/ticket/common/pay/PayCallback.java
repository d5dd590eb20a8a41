package com.quanonix.ticket.common.pay;

/**
 * Result of paying an order, on the main thread.
 */
public interface PayCallback {

    void onPayStart();

    void onPaySuccess();

    /**
     * @param errorCode  PayManager.ERROR_NOT_PAID (the payment was not made, the order stays unpaid)
     *                   or PayManager.ERROR_FAILED
     * @param resultCode the pay channel's result (the provider's result status, or CARDPay.RESULT_FAILED)
     * @param desc       the channel's description of the result
     */
    void onPayFailure(int errorCode, int resultCode, String desc);
}
