/*
 * Declares the call that sends an SMS verification code described by a VerifyCodeRequestMo and
 * answers a VerifyCodeMo, plus cancel by tag.
 */
package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.requestMo.VerifyCodeRequestMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

/**
 * SMS verification codes.
 */
public interface VerifyCodeService {

    void sendVerifyCode(int tag, VerifyCodeRequestMo request, RequestCallback<VerifyCodeMo> callback);

    void cancel(int tag);
}
