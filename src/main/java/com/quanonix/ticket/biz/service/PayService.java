package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.pay.model.PayParamsMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

/**
 * Payment of the signed-in account's orders (used by common.pay).
 */
public interface PayService {

    /**
     * The order string the payment provider pays; refused when the order is no longer waiting for payment.
     */
    void getPayParams(int tag, String orderId, RequestCallback<PayParamsMo> callback);

    /**
     * Pays the order with the member card's balance.
     */
    void payByCard(int tag, String orderId, String cardNo, String password, RequestCallback<BaseMo> callback);

    void cancel(int tag);
}
