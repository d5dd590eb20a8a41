/*
 * Creates a ValidateLogic by reflection from its class name, with CLASS_NAME naming
 * ValidateLogicImpl.
 */
package com.quanonix.ticket.app.presenter.purchase.factory;

import com.quanonix.ticket.app.presenter.purchase.ValidateLogic;
import com.quanonix.ticket.app.presenter.purchase.impl.ValidateLogicImpl;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.helper.ReflectHelper;

public class ValidateLogicFactory {

    public static final String CLASS_NAME = ValidateLogicImpl.class.getName();

    public static ValidateLogic createValidateLogic(String className) {
        // Fails fast with IllegalArgumentException on an empty name, the same rule LogicFactory
        // keeps, rather than returning null.
        if (EmptyChecker.getInstance().isEmpty(className)) {
            throw new IllegalArgumentException("逻辑类名不能为空！");
        }
        return (ValidateLogic) ReflectHelper.getInstance().createInstance(className);
    }
}
