/*
 * Sends the one verify-code call through the inherited request helper, passing the request object
 * as is and reading the answer as VerifyCodeMo.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.requestMo.VerifyCodeRequestMo;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.common.shawshank.RequestCallback;

public class VerifyCodeServiceImpl extends BaseService implements VerifyCodeService {

    @Override
    public void sendVerifyCode(int tag, VerifyCodeRequestMo request, RequestCallback<VerifyCodeMo> callback) {
        request(tag, "verifyCode.sendVerifyCode", request, VerifyCodeMo.class, callback);
    }
}
