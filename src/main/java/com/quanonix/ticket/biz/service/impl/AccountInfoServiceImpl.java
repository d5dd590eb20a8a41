package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.model.AccountMo;
import com.quanonix.ticket.biz.service.AccountInfoService;
import com.quanonix.ticket.common.shawshank.RequestCallback;

public class AccountInfoServiceImpl extends BaseService implements AccountInfoService {

    @Override
    public void getAccountInfo(int tag, RequestCallback<AccountMo> callback) {
        request(tag, "account.getAccountInfo", null, AccountMo.class, callback);
    }
}
