package com.quanonix.ticket.common.login.listener;

/**
 * Told when a login starts (the login page opens) and when it ends (signed in or cancelled).
 */
public interface LoginListener2
{
    void onLoginStart();

    void onLoginEnd();
}
