package com.quanonix.ticket.biz.service;

import android.app.Activity;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.MemberCardCodeMo;
import com.quanonix.ticket.biz.model.MemberCardInfoMo;
import com.quanonix.ticket.biz.model.PayToolMo;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

import java.util.List;

/**
 * The signed-in account's member cards (the cinema's own card system).
 */
public interface MemberCardService {

    /**
     * The account's cards (of the cinema, or all when cinemaLinkId is null) and whether applying is open.
     */
    void getMemberCards(int tag, String cinemaLinkId, RequestCallback<MemberCardInfoMo> callback);

    /**
     * Checks the card's pay password and answers the codes to pay with.
     */
    void getCardCode(int tag, String cardNo, String password, RequestCallback<MemberCardCodeMo> callback);

    /**
     * The pay tools a recharge can use.
     */
    void getPayTools(int tag, RequestCallback<List<PayToolMo>> callback);

    /**
     * Creates a recharge order of amount (yuan, two decimals at most) and pays it through PayManager;
     * the balance grows only once it is paid.
     */
    void recharge(Activity activity, int tag, String cardNo, String amount, String payMethod, RequestCallback<BasePayMo> callback);

    void deleteCard(int tag, String cardNo, RequestCallback<BaseMo> callback);

    void lockCard(int tag, String cardNo, RequestCallback<BaseMo> callback);

    void bindCard(int tag, String cinemaLinkId, String cardNo, String password, RequestCallback<BaseMo> callback);

    /**
     * Applies for a new card of the cinema in the account's name.
     */
    void applyCard(int tag, String cinemaLinkId, String name, String mobile, RequestCallback<BaseMo> callback);

    void cancel(int tag);
}
