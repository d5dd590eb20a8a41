/*
 * Sends member-card calls through the inherited request helper, each naming a remote method and
 * passing its arguments as name and value pairs. Most results read as a single class, while pay
 * tools read as a list through a fastjson TypeReference type. Recharge alone goes through
 * requestAndPay with the Activity.
 */
package com.quanonix.ticket.biz.service.impl;

import android.app.Activity;

import com.alibaba.fastjson.TypeReference;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.MemberCardCodeMo;
import com.quanonix.ticket.biz.model.MemberCardInfoMo;
import com.quanonix.ticket.biz.model.PayToolMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

import java.util.List;

public class MemberCardServiceImpl extends BaseService implements MemberCardService {

    @Override
    public void getMemberCards(int tag, String cinemaLinkId, RequestCallback<MemberCardInfoMo> callback) {
        request(tag, "card.getMemberCards", params("cinemaLinkId", cinemaLinkId), MemberCardInfoMo.class, callback);
    }

    @Override
    public void getCardCode(int tag, String cardNo, String password, RequestCallback<MemberCardCodeMo> callback) {
        // The card number and password travel as two named parameters, as they also do in
        // bindCard.
        request(tag, "card.getCardCode", params("cardNo", cardNo, "password", password), MemberCardCodeMo.class, callback);
    }

    @Override
    public void getPayTools(int tag, RequestCallback<List<PayToolMo>> callback) {
        // Passes null as the request since the call has no arguments, and the TypeReference keeps
        // List<PayToolMo> for reading the answer.
        request(tag, "card.getPayTools", null, new TypeReference<List<PayToolMo>>() {
        }.getType(), callback);
    }

    @Override
    public void recharge(Activity activity, int tag, String cardNo, String amount, String payMethod, RequestCallback<BasePayMo> callback) {
        // amount is a String and goes unchanged. requestAndPay takes no result class, because the
        // callback is typed to BasePayMo.
        requestAndPay(activity, tag, "card.recharge", params("cardNo", cardNo, "amount", amount, "payMethod", payMethod), callback);
    }

    @Override
    public void deleteCard(int tag, String cardNo, RequestCallback<BaseMo> callback) {
        // Delete and lock send only the card number and read the answer as BaseMo.
        request(tag, "card.deleteCard", params("cardNo", cardNo), BaseMo.class, callback);
    }

    @Override
    public void lockCard(int tag, String cardNo, RequestCallback<BaseMo> callback) {
        request(tag, "card.lockCard", params("cardNo", cardNo), BaseMo.class, callback);
    }

    @Override
    public void bindCard(int tag, String cinemaLinkId, String cardNo, String password, RequestCallback<BaseMo> callback) {
        request(tag, "card.bindCard", params("cinemaLinkId", cinemaLinkId, "cardNo", cardNo, "password", password), BaseMo.class, callback);
    }

    @Override
    public void applyCard(int tag, String cinemaLinkId, String name, String mobile, RequestCallback<BaseMo> callback) {
        request(tag, "card.applyCard", params("cinemaLinkId", cinemaLinkId, "name", name, "mobile", mobile), BaseMo.class, callback);
    }
}
