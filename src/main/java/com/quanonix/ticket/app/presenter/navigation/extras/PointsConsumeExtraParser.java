package com.quanonix.ticket.app.presenter.navigation.extras;

/**
 * Reads back what PointsConsumeExtra wrote; a null intent or a missing extra gives null fields.
 */
public final class PointsConsumeExtraParser {

    private PointsConsumeExtraParser() {
    }

    public static PointsConsumeExtra parse(android.content.Intent intent) {
        PointsConsumeExtra extra = new PointsConsumeExtra();
        if (intent != null) {
            extra.couponCode = intent.getStringExtra(PointsConsumeExtra.KEY_COUPON_CODE);
            extra.description = intent.getStringExtra(PointsConsumeExtra.KEY_DESCRIPTION);
            extra.status = intent.getStringExtra(PointsConsumeExtra.KEY_STATUS);
        }
        return extra;
    }
}
