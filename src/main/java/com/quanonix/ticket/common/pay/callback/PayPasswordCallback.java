package com.quanonix.ticket.common.pay.callback;

/**
 * What the member-card pay password dialog hands back.
 */
public interface PayPasswordCallback {

    void intputPass(String password);

    void rememberPass(boolean remember);

    /**
     * The dialog was closed without a password.
     */
    void cancel();
}
