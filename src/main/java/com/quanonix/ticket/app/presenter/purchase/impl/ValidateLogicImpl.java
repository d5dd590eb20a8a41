package com.quanonix.ticket.app.presenter.purchase.impl;

import com.quanonix.ticket.app.presenter.purchase.PurchaseCheck;
import com.quanonix.ticket.app.presenter.purchase.PurchaseStep;
import com.quanonix.ticket.app.presenter.purchase.ValidateLogic;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.HashMap;
import java.util.List;

/**
 * 默认校验: a step that skips the sale, or a check that may be skipped and does not block, lets
 * the order go on; otherwise the step decides from the selected goods.
 */
public class ValidateLogicImpl implements ValidateLogic {

    @Override
    public HashMap<String, Object> validate(PurchaseCheck check, PurchaseStep step, List<GoodVo> selectedGoods) {
        boolean free = step.isSkipSale() || (check != null && check.isSkippable() && !check.isBlocking() && !check.isRequired());
        if (free) {
            HashMap<String, Object> result = new HashMap<>();
            result.put(PurchaseStep.CAN_GO_NEXT_KEY, true);
            return result;
        }
        return step.buildNextState(selectedGoods);
    }
}
