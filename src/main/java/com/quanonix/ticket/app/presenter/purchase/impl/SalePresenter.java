/*
 * Default sale logic. It chooses the purchase step by class name through PurchaseStepFactory and
 * sorts goods in place with SelectCountComparator. It holds no state, so one instance can serve
 * any order.
 */
package com.quanonix.ticket.app.presenter.purchase.impl;

import com.quanonix.ticket.app.presenter.purchase.PresenterLogic;
import com.quanonix.ticket.app.presenter.purchase.PurchaseStep;
import com.quanonix.ticket.app.presenter.purchase.factory.PurchaseStepFactory;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.Collections;
import java.util.List;

/**
 * 默认售卖逻辑: steps from PurchaseStepFactory, goods ordered by SelectCountComparator.
 */
public class SalePresenter implements PresenterLogic {

    @Override
    public PurchaseStep getPurchaseStep(boolean noNeedSale) {
        // A new factory is made per call; noNeedSale true picks the no-sale step class, false the
        // default one.
        return new PurchaseStepFactory().createPurchaseStep(noNeedSale
                ? PurchaseStepFactory.NO_SALE_STEP_CLASS : PurchaseStepFactory.DEFAULT_STEP_CLASS);
    }

    @Override
    public void sortGoods(List<GoodVo> goods) {
        if (goods != null) {
            Collections.sort(goods, new SelectCountComparator());
        }
    }
}
