/*
 * Fetches the signed-in account's profile as a LoginMo through a callback; both methods take an
 * int tag.
 */
package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

/**
 * The profile of the signed-in account.
 */
public interface AccountInfoService {

    void getAccountInfo(int tag, RequestCallback<LoginMo> callback);

    void cancel(int tag);
}
