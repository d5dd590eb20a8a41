/*
 * Step chosen when the user declines goods: it allows the next step whatever the goods list holds,
 * reports CODE_NO_PURCHASE and flags itself as skipping the sale.
 */
package com.quanonix.ticket.app.presenter.purchase.impl;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.purchase.PurchaseStep;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.HashMap;
import java.util.List;

/**
 * 用户选择"不需要卖品"时,跳过售卖
 */
public class NoSaleStep implements PurchaseStep {

    @Override
    public String getConfirmText() {
        return "确定";
    }

    @Override
    public String getTipText() {
        return "不需要卖品";
    }

    @Override
    public boolean isSkipSale() {
        return true;
    }

    @Override
    public HashMap<String, Object> buildNextState(List<GoodVo> goodVoList) {
        HashMap<String, Object> result = new HashMap<>();
        // No tip key is added because the answer is never false; the list is not read, so an empty
        // or null list still gives {canGoToNext=true}.
        result.put(PurchaseStep.CAN_GO_NEXT_KEY, true);
        return result;
    }

    @Override
    public int getCode() {
        return PurchaseStep.CODE_NO_PURCHASE;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean isPurchaseRequired() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return R.string.my_member_card;
    }

    @Override
    public boolean isMemberCard() {
        return false;
    }

    /**
     * isNoNeedSale true and isMemberCard false are the reverse of DefaultPurchaseStep's values.
     */
    @Override
    public boolean isNoNeedSale() {
        return true;
    }
}
