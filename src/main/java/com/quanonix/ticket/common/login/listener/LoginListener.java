package com.quanonix.ticket.common.login.listener;

/**
 * Result of {@link com.quanonix.ticket.common.login.LoginManager#login(boolean, LoginListener)}.
 */
public interface LoginListener
{
    void onLoginSuccess();

    void onLoginFailed();

    void onLoginCancelled();
}
