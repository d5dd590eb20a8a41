/*
 * Checks the card number and password, then asks the pay service to charge the card. The service's
 * answer is turned into a success or failure on the caller's PayCallback. Missing input fails at
 * once without any service call.
 */
package com.quanonix.ticket.common.pay.impl;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.service.PayService;
import com.quanonix.ticket.biz.service.impl.PayServiceImpl;
import com.quanonix.ticket.common.pay.PayCallback;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * Pays an order with the balance of a member card, checked by the card's password.
 */
public class CARDPay {
    /**
     * Used as the second code of both failures this class reports: missing input and a service
     * error.
     */
    public static final int RESULT_FAILED = -1;

    public void pay(String orderId, String cardNo, String cardPassword, final PayCallback callback) {
        // Null and zero-length count alike as missing. The caller gets ERROR_NOT_PAID, and no
        // request is sent.
        if (cardNo == null || cardNo.length() == 0 || cardPassword == null || cardPassword.length() == 0) {
            callback.onPayFailure(PayManager.ERROR_NOT_PAID, RESULT_FAILED, "请选择会员卡并输入密码");
            return;
        }
        PayService service = (PayService) ShawshankServiceManager.getSafeShawshankService(PayService.class.getName(), PayServiceImpl.class.getName());
        // The first argument is this instance's hashCode.
        service.payByCard(hashCode(), orderId, cardNo, cardPassword, new ServiceCallback<BaseMo>() {
            @Override
            public void onSuccess(BaseMo result) {
                // The returned BaseMo is not read, so any success is reported as paid.
                callback.onPaySuccess();
            }

            @Override
            public void onFailure(int resultCode, int returnCode, String returnMessage) {
                // The service's resultCode and returnCode are dropped. Only its message reaches
                // the caller, together with ERROR_FAILED and RESULT_FAILED.
                callback.onPayFailure(PayManager.ERROR_FAILED, RESULT_FAILED, returnMessage);
            }
        });
    }
}
