/*
 * Sends two payment calls through the inherited request helper. One fetches PayParamsMo for an
 * order, and the other pays an order with a card number and password.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.service.PayService;
import com.quanonix.ticket.common.pay.model.PayParamsMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

public class PayServiceImpl extends BaseService implements PayService {

    @Override
    public void getPayParams(int tag, String orderId, RequestCallback<PayParamsMo> callback) {
        // The Java name differs from the remote method name pay.prepare.
        request(tag, "pay.prepare", params("orderId", orderId), PayParamsMo.class, callback);
    }

    @Override
    public void payByCard(int tag, String orderId, String cardNo, String password, RequestCallback<BaseMo> callback) {
        request(tag, "card.payOrder", params("orderId", orderId, "cardNo", cardNo, "password", password), BaseMo.class, callback);
    }
}
