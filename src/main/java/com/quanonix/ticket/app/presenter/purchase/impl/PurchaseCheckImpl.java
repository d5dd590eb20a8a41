package com.quanonix.ticket.app.presenter.purchase.impl;

import com.quanonix.ticket.app.presenter.purchase.PurchaseCheck;

/**
 * 默认配置: goods are optional, never block and may be skipped.
 */
public class PurchaseCheckImpl implements PurchaseCheck {

    @Override
    public boolean isRequired() {
        return false;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean isSkippable() {
        return true;
    }
}
