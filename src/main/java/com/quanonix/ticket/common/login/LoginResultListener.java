package com.quanonix.ticket.common.login;

/**
 * Result of one sign-in request (password or code).
 */
public interface LoginResultListener
{
    void onSuccess();

    /**
     * @param errorCode the network layer's result code
     * @param subCode   the server's error code
     * @param message   the server's error message
     */
    void onFail( int errorCode, int subCode, String message );
}
