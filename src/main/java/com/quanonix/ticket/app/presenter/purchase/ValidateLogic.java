package com.quanonix.ticket.app.presenter.purchase;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.HashMap;
import java.util.List;

/**
 * 卖品校验逻辑
 * Created by class name through ValidateLogicFactory.
 */
public interface ValidateLogic {

    /**
     * Whether the order may go on with the selected goods, in the form of
     * PurchaseStep.buildNextState (CAN_GO_NEXT_KEY, and CAN_NOT_GO_NEXT_TIP_KEY when not).
     */
    HashMap<String, Object> validate(PurchaseCheck check, PurchaseStep step, List<GoodVo> selectedGoods);
}
