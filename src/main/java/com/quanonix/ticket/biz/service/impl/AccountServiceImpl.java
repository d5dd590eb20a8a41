/*
 * Maps each account operation onto one named API call through BaseService.request, passing
 * parameters either as a name/value map built by params or as a request object. The three sign-in
 * calls (password login, code login, register) read their answer as a SignInMo and wrap the
 * caller's callback in SignInCallback, which stores the session id in the Shawshank singleton on
 * success and hands only the LoginMo on. logout clears that session id again, so the sign-in calls
 * and logout are the only places here that change the session.
 */
package com.quanonix.ticket.biz.service.impl;

import com.alibaba.fastjson.TypeReference;
import com.alipics.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.biz.model.AccountPointsMo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.CardLevelInfoMo;
import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.request.BindOnlineCouponRequest;
import com.quanonix.ticket.biz.requestMo.ModifyPasswordRequest;
import com.quanonix.ticket.biz.requestMo.ModifyUserNameRequest;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

import java.util.List;

public class AccountServiceImpl extends BaseService implements AccountService {

    /**
     * The sign-in answer: the account and the session later requests carry.
     */
    public static class SignInMo {
        public String sid;
        public LoginMo account;
    }

    @Override
    public void login(int tag, String mobile, String passwordMd5, String loginType, String cinemaLinkId, String countryZone,
                      RequestCallback<LoginMo> callback) {
        // The password goes out as given (passwordMd5), the countryZone argument is sent under the
        // name countryCode, and a null value still becomes a map entry.
        request(tag, "user.login", params("mobile", mobile, "password", passwordMd5, "loginType", loginType,
                "cinemaLinkId", cinemaLinkId, "countryCode", countryZone), SignInMo.class, new SignInCallback(callback));
    }

    @Override
    public void loginByCode(int tag, String mobile, String verifyCode, String cinemaLinkId, String countryZone, RequestCallback<LoginMo> callback) {
        request(tag, "user.loginByCode", params("mobile", mobile, "verifyCode", verifyCode, "cinemaLinkId", cinemaLinkId,
                "countryCode", countryZone), SignInMo.class, new SignInCallback(callback));
    }

    @Override
    public void register(int tag, String mobile, String verifyCode, String passwordMd5, String countryZone, RequestCallback<LoginMo> callback) {
        // register reads its answer as a SignInMo too, so a successful registration leaves the new
        // session set just as a login does.
        request(tag, "user.register", params("mobile", mobile, "verifyCode", verifyCode, "password", passwordMd5,
                "countryCode", countryZone), SignInMo.class, new SignInCallback(callback));
    }

    @Override
    public void resetPassword(int tag, String mobile, String verifyCode, String passwordMd5, RequestCallback<BaseMo> callback) {
        // resetPassword answers a plain BaseMo and does not go through SignInCallback, so it sets
        // no session.
        request(tag, "user.resetPassword", params("mobile", mobile, "verifyCode", verifyCode, "password", passwordMd5),
                BaseMo.class, callback);
    }

    @Override
    public void logout(int tag, RequestCallback<BaseMo> callback) {
        request(tag, "user.logout", null, BaseMo.class, callback);
        // The sid is cleared as soon as the logout request is handed to Shawshank, not on its
        // answer, so it is cleared whether or not the server logout succeeds.
        Shawshank.getInstance().setSid(null);
    }

    @Override
    public void getAccountExtend(int tag, RequestCallback<AccountExtendMo> callback) {
        request(tag, "account.getAccountExtend", null, AccountExtendMo.class, callback);
    }

    @Override
    public void getAccountLevel(int tag, RequestCallback<CardLevelInfoMo> callback) {
        request(tag, "account.getAccountLevel", null, CardLevelInfoMo.class, callback);
    }

    @Override
    public void getAccountPoints(int tag, RequestCallback<AccountPointsMo> callback) {
        request(tag, "account.getAccountPoints", null, AccountPointsMo.class, callback);
    }

    @Override
    public void getPointsRule(int tag, RequestCallback<String> callback) {
        // The points rule is read as a plain String rather than a model.
        request(tag, "account.getPointsRule", null, String.class, callback);
    }

    @Override
    public void getMyMessages(int tag, RequestCallback<List<MyMessageMo>> callback) {
        // The anonymous TypeReference subclass captures the generic List<MyMessageMo>, so the
        // answer parses as a list of models rather than raw JSON objects.
        request(tag, "account.getMyMessages", null, new TypeReference<List<MyMessageMo>>() {
        }.getType(), callback);
    }

    @Override
    public void getOnlineCoupons(int tag, RequestCallback<List<OnlineCouponMo>> callback) {
        request(tag, "account.getOnlineCoupons", null, new TypeReference<List<OnlineCouponMo>>() {
        }.getType(), callback);
    }

    @Override
    public void bindOnlineCoupon(int tag, BindOnlineCouponRequest request, RequestCallback<BaseMo> callback) {
        request(tag, "account.bindOnlineCoupon", request, BaseMo.class, callback);
    }

    @Override
    public void updateUserInfo(int tag, ModifyUserNameRequest request, RequestCallback<BaseMo> callback) {
        // updateUserInfo and modifyUserName send the same ModifyUserNameRequest type, each to its
        // own API name.
        request(tag, "account.updateUserInfo", request, BaseMo.class, callback);
    }

    @Override
    public void modifyUserName(int tag, ModifyUserNameRequest request, RequestCallback<BaseMo> callback) {
        request(tag, "account.modifyUserName", request, BaseMo.class, callback);
    }

    @Override
    public void modifyPassword(int tag, ModifyPasswordRequest request, RequestCallback<BaseMo> callback) {
        request(tag, "account.modifyPassword", request, BaseMo.class, callback);
    }

    @Override
    public void bindMobile(int tag, String mobile, String verifyCode, RequestCallback<BaseMo> callback) {
        request(tag, "account.bindMobile", params("mobile", mobile, "verifyCode", verifyCode), BaseMo.class, callback);
    }

    /**
     * Keeps the session of a sign-in, then hands the account on.
     */
    static class SignInCallback implements RequestCallback<SignInMo> {
        /**
         * The caller's callback; it only ever sees the LoginMo part of the answer, never the sid.
         */
        final RequestCallback<LoginMo> callback;

        SignInCallback(RequestCallback<LoginMo> callback) {
            this.callback = callback;
        }

        @Override
        public void onStart() {
            callback.onStart();
        }

        @Override
        public void onResult(boolean isCache, SignInMo result) {
            // onResult hands the account on without touching the session; BaseService.request
            // calls it just before onSuccess.
            callback.onResult(isCache, result.account);
        }

        @Override
        public void onSuccess(SignInMo result) {
            // The sid is stored before the caller hears of success, so a request the caller sends
            // from its onSuccess already finds the new session set.
            Shawshank.getInstance().setSid(result.sid);
            callback.onSuccess(result.account);
        }

        @Override
        public void onFailure(int resultCode, int returnCode, String returnMessage) {
            // Failures pass straight through and leave any earlier sid in place.
            callback.onFailure(resultCode, returnCode, returnMessage);
        }
    }
}
