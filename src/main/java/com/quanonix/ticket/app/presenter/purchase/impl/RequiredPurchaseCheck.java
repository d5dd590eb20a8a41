package com.quanonix.ticket.app.presenter.purchase.impl;

import com.quanonix.ticket.app.presenter.purchase.PurchaseCheck;

/**
 * 必选配置: goods must be chosen before going on, and this cannot be skipped.
 */
public class RequiredPurchaseCheck implements PurchaseCheck {

    @Override
    public boolean isRequired() {
        return true;
    }

    @Override
    public boolean isBlocking() {
        return true;
    }

    @Override
    public boolean isSkippable() {
        return false;
    }
}
