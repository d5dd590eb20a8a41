package com.quanonix.ticket.app.presenter.helper;

import com.quanonix.ticket.common.login.LoginManager;

/**
 * 登录前的准备
 */
public class LoginHelper
{
    private static LoginHelper instance;

    public static synchronized LoginHelper getInstance()
    {
        if( instance == null )
            instance = new LoginHelper();
        return instance;
    }

    /**
     * Drops the previous user, so that a failed sign-in leaves nobody signed in.
     */
    public void beforeLogin()
    {
        LoginManager.getInstance().logout();
    }
}
