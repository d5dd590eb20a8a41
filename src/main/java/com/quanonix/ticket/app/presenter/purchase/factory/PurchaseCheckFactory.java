/*
 * Creates a PurchaseCheck by reflection from a class name; the two constants name
 * PurchaseCheckImpl and RequiredPurchaseCheck.
 */
package com.quanonix.ticket.app.presenter.purchase.factory;

import com.quanonix.ticket.app.presenter.purchase.PurchaseCheck;
import com.quanonix.ticket.app.presenter.purchase.impl.PurchaseCheckImpl;
import com.quanonix.ticket.app.presenter.purchase.impl.RequiredPurchaseCheck;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.helper.ReflectHelper;

public class PurchaseCheckFactory {

    public static final String CLASS_NAME = PurchaseCheckImpl.class.getName();
    public static final String CHECK_CLASS = RequiredPurchaseCheck.class.getName();

    public PurchaseCheck createCheck(String className) {
        // Any non-empty name goes to ReflectHelper; an empty name yields null, so callers must
        // check the result before using it.
        if (!EmptyChecker.getInstance().isEmpty(className)) {
            return (PurchaseCheck) ReflectHelper.getInstance().createInstance(className);
        }
        return null;
    }

}
