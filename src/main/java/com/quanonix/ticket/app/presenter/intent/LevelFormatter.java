/*
 * Collects the flag through create and setBuyLevelLimit; build then copies it into a new intent on
 * each call.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.common.intent.IntentBuilder;

/**
 * Opens the member-card level page with whether buying a level is limited ("buyLevelLimit").
 */
public final class LevelFormatter implements IntentBuilder {

    /**
     * Stays false unless set, so build without setBuyLevelLimit still writes the extra, as false.
     */
    private boolean buyLevelLimit;

    public static LevelFormatter create() {
        return new LevelFormatter();
    }

    public LevelFormatter setBuyLevelLimit(boolean buyLevelLimit) {
        this.buyLevelLimit = buyLevelLimit;
        return this;
    }

    @Override
    public android.content.Intent build() {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("buyLevelLimit", buyLevelLimit);
        return intent;
    }
}
