/*
 * Step for buying goods: it moves on only once at least one good is chosen, reports CODE_PURCHASE,
 * and marks itself as a member-card step that neither skips the sale nor is selectable.
 */
package com.quanonix.ticket.app.presenter.purchase.impl;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.purchase.PurchaseStep;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.EmptyChecker;

import java.util.HashMap;
import java.util.List;

/**
 * 默认step
 */
public class DefaultPurchaseStep implements PurchaseStep {
    @Override
    public String getConfirmText() {
        return TicketBaseApplication.getResString(R.string.ensure);
    }

    @Override
    public String getTipText() {
        return TicketBaseApplication.getResString(R.string.ensure);
    }

    @Override
    public boolean isSkipSale() {
        return false;
    }

    @Override
    public HashMap<String, Object> buildNextState(List<GoodVo> goodVoList) {
        HashMap<String, Object> result = new HashMap<>();
        // For example an empty list gives {canGoToNext=false, canNotGoToNextTip=the
        // please_choose_to_good text}, while a list with one good gives {canGoToNext=true} with no
        // tip entry.
        if (!EmptyChecker.getInstance().isEmpty(goodVoList)) {
            result.put(PurchaseStep.CAN_GO_NEXT_KEY, true);
        } else {
            result.put(PurchaseStep.CAN_GO_NEXT_KEY, false);
            result.put(PurchaseStep.CAN_NOT_GO_NEXT_TIP_KEY,
                    TicketBaseApplication.getResString(R.string.please_choose_to_good));
        }
        return result;
    }

    @Override
    public int getCode() {
        // 201, as opposed to NoSaleStep's 202.
        return PurchaseStep.CODE_PURCHASE;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public boolean isPurchaseRequired() {
        return false;
    }

    @Override
    public int getTitleResId() {
        return R.string.hot_sale_member_card;
    }

    @Override
    public boolean isMemberCard() {
        // True here and false in NoSaleStep; together with isNoNeedSale this tells the two shown
        // steps apart.
        return true;
    }

    @Override
    public boolean isNoNeedSale() {
        return false;
    }
}
