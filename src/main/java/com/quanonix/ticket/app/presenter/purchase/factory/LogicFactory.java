/*
 * Creates a PresenterLogic by reflection from its class name, with CLASS_NAME naming
 * SalePresenter.
 */
package com.quanonix.ticket.app.presenter.purchase.factory;

import com.quanonix.ticket.app.presenter.purchase.PresenterLogic;
import com.quanonix.ticket.app.presenter.purchase.impl.SalePresenter;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.helper.ReflectHelper;

public class LogicFactory {

    public static final String CLASS_NAME = SalePresenter.class.getName();

    public static PresenterLogic createLogic(String className) {
        // An empty name is rejected with IllegalArgumentException here, whereas
        // PurchaseCheckFactory returns null for the same case.
        if (EmptyChecker.getInstance().isEmpty(className)) {
            throw new IllegalArgumentException("逻辑类名不能为空！");
        }
        return (PresenterLogic) ReflectHelper.getInstance().createInstance(className);
    }
}
