package com.quanonix.ticket.app.presenter.purchase;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.List;

/**
 * 卖品售卖逻辑
 * Created by class name through LogicFactory.
 */
public interface PresenterLogic {

    /**
     * The step the order is in: the "no goods" step when the user wants none, else the default.
     */
    PurchaseStep getPurchaseStep(boolean noNeedSale);

    /**
     * Orders the goods with the most selected first.
     */
    void sortGoods(List<GoodVo> goods);
}
