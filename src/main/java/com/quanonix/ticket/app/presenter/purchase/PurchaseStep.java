/*
 * One step of the purchase flow: fixed flags, texts and a code, plus buildNextState, which judges
 * the chosen goods.
 */
package com.quanonix.ticket.app.presenter.purchase;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.HashMap;
import java.util.List;

/**
 * 购票流程步骤
 */
public interface PurchaseStep {

    int CODE_PURCHASE = 201;
    int CODE_NO_PURCHASE = 202;

    int CODE_MEMBER = 301;
    int CODE_HOT_SALE = 302;

    /**
     * buildNextState puts a Boolean under CAN_GO_NEXT_KEY and, when that is false, may add a tip
     * String under the second key.
     */
    String CAN_GO_NEXT_KEY = "canGoToNext";
    String CAN_NOT_GO_NEXT_TIP_KEY = "canNotGoToNextTip";

    //step--code
    int getCode();

    boolean isPurchaseRequired();

    String getConfirmText();//确认按钮文案

    String getTipText();//提示文案

    boolean isSkipSale();//是否跳过售卖过程

    boolean isNoNeedSale();//是否是我不需要卖品选项

    boolean isSelectable();

    int getTitleResId();

    boolean isMemberCard();

    //根据选择的商品返回是否可以下一步
    HashMap<String, Object> buildNextState(List<GoodVo> goodVoList);
}
