package com.quanonix.ticket.app.presenter.intent;

/**
 * Builds the intent that opens a member-card level order by its id ("orderId", the key the order
 * pages read).
 */
public final class OrderRouter {

    private static OrderRouter instance;

    public static synchronized OrderRouter getInstance() {
        if (instance == null) {
            instance = new OrderRouter();
        }
        return instance;
    }

    public android.content.Intent build(String orderId) {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("orderId", orderId);
        return intent;
    }
}
