package com.quanonix.ticket.app.presenter.navigation.extras;

import com.quanonix.ticket.common.intent.IntentBuilder;

/**
 * The result of a points exchange for its result page: the code to collect the gift with (empty
 * while it is being issued), the description (HTML) and the status text. Read back with
 * PointsConsumeExtraParser.
 */
public final class PointsConsumeExtra implements IntentBuilder {

    static final String KEY_COUPON_CODE = "couponCode";
    static final String KEY_DESCRIPTION = "description";
    static final String KEY_STATUS = "status";

    public String couponCode;
    public String description;
    public String status;

    public static PointsConsumeExtra create() {
        return new PointsConsumeExtra();
    }

    public PointsConsumeExtra setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    public PointsConsumeExtra setDescription(String description) {
        this.description = description;
        return this;
    }

    public PointsConsumeExtra setStatus(String status) {
        this.status = status;
        return this;
    }

    @Override
    public android.content.Intent build() {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra(KEY_COUPON_CODE, couponCode);
        intent.putExtra(KEY_DESCRIPTION, description);
        intent.putExtra(KEY_STATUS, status);
        return intent;
    }
}
