/*
 * Creates a PurchaseStep by reflection from a class name; NO_SALE_STEP_CLASS and
 * DEFAULT_STEP_CLASS name the two shown steps.
 */
package com.quanonix.ticket.app.presenter.purchase.factory;

import com.quanonix.ticket.app.presenter.purchase.PurchaseStep;
import com.quanonix.ticket.app.presenter.purchase.impl.DefaultPurchaseStep;
import com.quanonix.ticket.app.presenter.purchase.impl.NoSaleStep;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.helper.ReflectHelper;

public class PurchaseStepFactory {

    public static final String NO_SALE_STEP_CLASS = NoSaleStep.class.getName();
    public static final String DEFAULT_STEP_CLASS = DefaultPurchaseStep.class.getName();

    public PurchaseStep createPurchaseStep(String className){
        // Returns null for an empty name instead of throwing, so a caller that skips the check
        // gets a NullPointerException on first use.
        if (!EmptyChecker.getInstance().isEmpty(className)) {
            return (PurchaseStep) ReflectHelper.getInstance().createInstance(className);
        }
        return null;
    }

}
