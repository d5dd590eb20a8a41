package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.biz.model.AccountPointsMo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.CardLevelInfoMo;
import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.request.BindOnlineCouponRequest;
import com.quanonix.ticket.biz.requestMo.ModifyPasswordRequest;
import com.quanonix.ticket.biz.requestMo.ModifyUserNameRequest;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

import java.util.List;

/**
 * The signed-in account: its extended info, level, points, messages, online coupons and profile.
 */
public interface AccountService {

    /**
     * Signs in with the mobile and the MD5 of the password; the answer is the account, and later
     * requests are made as that account.
     */
    void login(int tag, String mobile, String passwordMd5, String loginType, String cinemaLinkId, String countryZone,
               RequestCallback<LoginMo> callback);

    /**
     * Signs in with the SMS code sent for "QUICK_LOGIN"; an unknown mobile gets a new account.
     */
    void loginByCode(int tag, String mobile, String verifyCode, String cinemaLinkId, String countryZone, RequestCallback<LoginMo> callback);

    /**
     * Creates the account of the mobile with the SMS code sent for "REGISTER" and signs in.
     */
    void register(int tag, String mobile, String verifyCode, String passwordMd5, String countryZone, RequestCallback<LoginMo> callback);

    /**
     * Sets a new password with the SMS code sent for "RESET_PASSWORD".
     */
    void resetPassword(int tag, String mobile, String verifyCode, String passwordMd5, RequestCallback<BaseMo> callback);

    /**
     * Ends the session; later requests are made as nobody.
     */
    void logout(int tag, RequestCallback<BaseMo> callback);

    void getAccountExtend(int tag, RequestCallback<AccountExtendMo> callback);

    void getAccountLevel(int tag, RequestCallback<CardLevelInfoMo> callback);

    void getAccountPoints(int tag, RequestCallback<AccountPointsMo> callback);

    /**
     * The text of the points rule.
     */
    void getPointsRule(int tag, RequestCallback<String> callback);

    void getMyMessages(int tag, RequestCallback<List<MyMessageMo>> callback);

    void getOnlineCoupons(int tag, RequestCallback<List<OnlineCouponMo>> callback);

    void bindOnlineCoupon(int tag, BindOnlineCouponRequest request, RequestCallback<BaseMo> callback);

    /**
     * Changes the profile fields the request carries (null fields stay).
     */
    void updateUserInfo(int tag, ModifyUserNameRequest request, RequestCallback<BaseMo> callback);

    /**
     * Same as updateUserInfo.
     */
    void modifyUserName(int tag, ModifyUserNameRequest request, RequestCallback<BaseMo> callback);

    /**
     * Changes the password; the request carries the MD5 of the new and the old password.
     */
    void modifyPassword(int tag, ModifyPasswordRequest request, RequestCallback<BaseMo> callback);

    /**
     * Binds a mobile number to the account with the SMS code sent to it (VerifyCodeService, type "BIND_MOBILE").
     */
    void bindMobile(int tag, String mobile, String verifyCode, RequestCallback<BaseMo> callback);

    void cancel(int tag);
}
