package com.quanonix.ticket.app.ui.listener;

/**
 * A web page asks the user to log in.
 */
public interface LoginRequestListener {

    void onLoginRequest();
}
