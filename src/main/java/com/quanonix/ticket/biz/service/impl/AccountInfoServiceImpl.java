/*
 * Fetches account info with one call to account.getAccountInfo that sends no parameters, reading
 * the answer as a LoginMo; sending, callbacks and cancel come from BaseService.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.service.AccountInfoService;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

public class AccountInfoServiceImpl extends BaseService implements AccountInfoService {

    @Override
    public void getAccountInfo(int tag, RequestCallback<LoginMo> callback) {
        request(tag, "account.getAccountInfo", null, LoginMo.class, callback);
    }
}
