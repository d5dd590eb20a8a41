/*
 * Carries a gift id and the points text between pages: the opener chains create, setGiftId,
 * setPoints and build, and the detail page reads the same two keys back with fromIntent.
 */
package com.quanonix.ticket.app.presenter.navigation.extras;

import com.quanonix.ticket.common.intent.IntentBuilder;

/**
 * Opens the detail page of a gift of the points mall: "giftId" and the user's points as shown on
 * the mall ("points").
 */
public final class GiftDetailExtra implements IntentBuilder {

    public String giftId;
    /**
     * Kept as a String, as received, so build and fromIntent pass it through unparsed.
     */
    public String points;

    public static GiftDetailExtra create() {
        return new GiftDetailExtra();
    }

    /**
     * A null intent or a missing extra leaves the matching field null instead of failing.
     */
    public static GiftDetailExtra fromIntent(android.content.Intent intent) {
        GiftDetailExtra extra = new GiftDetailExtra();
        if (intent != null) {
            extra.giftId = intent.getStringExtra("giftId");
            extra.points = intent.getStringExtra("points");
        }
        return extra;
    }

    public GiftDetailExtra setGiftId(String giftId) {
        this.giftId = giftId;
        return this;
    }

    public GiftDetailExtra setPoints(String points) {
        this.points = points;
        return this;
    }

    @Override
    public android.content.Intent build() {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("giftId", giftId);
        intent.putExtra("points", points);
        return intent;
    }
}
