/*
 * Keeps the app's sign-in state and runs sign-in. The signed-in user is stored in preferences
 * under KEY_LOGIN_USER, so isLoggedIn is whether that object can be read back, and logout removes
 * it. login(showLogin, listener) answers at once when signed in, or parks the listener in
 * waitingListeners and opens the login page. The page's password or SMS-code request goes through
 * the account service with SignInCallback, whose success stores the user and releases every
 * waiting listener. LoginListener2 observers hear start when a login page opens and end when
 * waiting listeners are released by success or cancelLogin.
 */
package com.quanonix.ticket.common.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alipics.mcopsdk.security.util.SecurityUtils;
import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.listener.LoginListener;
import com.quanonix.ticket.common.login.listener.LoginListener2;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 登录状态
 *              登录用户保存在偏好设置中 (KEY_LOGIN_USER), 应用重启后仍然有效;
 *              login(true, listener) 在未登录时打开登录页, 登录页发出的登录请求成功或取消后通知 listener
 * </pre>
 */
public class LoginManager
{
    public static final String KEY_LOGIN_USER     = "com.quanonix.data.LOGIN_USER";
    /** 登录页的 requestCode */
    public static final int    REQUEST_LOGIN      = 102;
    public static final String LOGIN_ACTION_DEFAULT = "com.quanonix.ticket.login";

    private static LoginManager instance;

    /**
     * Listeners of login(true, ...) waiting on the login page; they are released, and the list
     * cleared, only in onSignedIn or cancelLogin.
     */
    private final List<LoginListener>  waitingListeners = new ArrayList<>();
    /**
     * Observers of login start and end, kept across logins until removeListener.
     */
    private final List<LoginListener2> listeners        = new ArrayList<>();

    public static synchronized LoginManager getInstance()
    {
        if( instance == null )
            instance = new LoginManager();
        return instance;
    }

    public boolean isLoggedIn()
    {
        return getLoginUser() != null;
    }

    /**
     * The signed-in user, or null.
     */
    public LoginMo getLoginUser()
    {
        return PreferenceUtil.getObject( TicketBaseApplication.getContext(), KEY_LOGIN_USER, LoginMo.class );
    }

    /**
     * Tells the listener at once when the user is signed in. Otherwise, with showLogin the login
     * page opens and the listener hears how it ends; without it the listener hears "failed".
     */
    public void login( boolean showLogin, LoginListener listener )
    {
        if( isLoggedIn() )
        {
            if( listener != null )
                listener.onLoginSuccess();
            return;
        }
        if( !showLogin )
        {
            if( listener != null )
                listener.onLoginFailed();
            return;
        }
        // Adding the same listener twice is ignored, so it is told only once per login.
        if( listener != null && !waitingListeners.contains( listener ) )
            waitingListeners.add( listener );
        Context context = TicketBaseApplication.getContext();
        // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
        // the page from it.
        context.startActivity( createLoginIntent( context ).addFlags( Intent.FLAG_ACTIVITY_NEW_TASK ) );
        notifyLoginStart();
    }

    /**
     * Opens the login page for a result (request code {@link #REQUEST_LOGIN}).
     */
    public void gotoLogin( Activity activity )
    {
        // Unlike login(true, ...), no listener is queued here; the result comes back through the
        // activity's onActivityResult with REQUEST_LOGIN.
        activity.startActivityForResult( createLoginIntent( activity ), REQUEST_LOGIN );
        notifyLoginStart();
    }

    /**
     * Signs in with a password (sent as its MD5).
     */
    public void login( String mobile, String password, String loginType, String cinemaLinkId, String countryZone,
                       LoginResultListener listener )
    {
        // hashCode() tags the request with this singleton, which cancelLogin uses to drop it; the
        // password is hashed with MD5 before it is sent.
        getAccountService().login( hashCode(), mobile, SecurityUtils.getMd5( password ), loginType, cinemaLinkId,
                countryZone, new SignInCallback( listener ) );
    }

    /**
     * Signs in with the code sent by SMS.
     */
    public void loginByCode( String mobile, String verifyCode, String cinemaLinkId, String countryZone,
                             LoginResultListener listener )
    {
        getAccountService().loginByCode( hashCode(), mobile, verifyCode, cinemaLinkId, countryZone,
                new SignInCallback( listener ) );
    }

    /**
     * Drops the sign-in request still running and tells the waiting listeners that login was cancelled.
     */
    public void cancelLogin()
    {
        getAccountService().cancel( hashCode() );
        // Copying and clearing before the calls lets a listener call login again inside its
        // callback without changing the list being walked.
        List<LoginListener> waiting = new ArrayList<>( waitingListeners );
        waitingListeners.clear();
        for( LoginListener listener : waiting )
            listener.onLoginCancelled();
        notifyLoginEnd();
    }

    public void logout()
    {
        PreferenceUtil.getInstance( TicketBaseApplication.getContext() ).remove( KEY_LOGIN_USER );
    }

    public void addListener( LoginListener2 listener )
    {
        if( listener != null && !listeners.contains( listener ) )
            listeners.add( listener );
    }

    public void removeListener( LoginListener2 listener )
    {
        listeners.remove( listener );
    }

    private Intent createLoginIntent( Context context )
    {
        // An app can name its own login page through AppConstants.configProvider; otherwise the
        // default action is used, limited to this package by setPackage.
        String action = AppConstants.configProvider != null ? AppConstants.configProvider.getLoginAction()
                : LOGIN_ACTION_DEFAULT;
        return new Intent( action ).setPackage( context.getPackageName() );
    }

    private AccountService getAccountService()
    {
        return ( AccountService ) ShawshankServiceManager.getSafeShawshankService( AccountService.class.getName(),
                AccountServiceImpl.class.getName() );
    }

    /**
     * Stores the user first, so isLoggedIn is already true when the waiting listeners run.
     */
    void onSignedIn( LoginMo user )
    {
        PreferenceUtil.getInstance( TicketBaseApplication.getContext() ).put( KEY_LOGIN_USER, user );
        List<LoginListener> waiting = new ArrayList<>( waitingListeners );
        waitingListeners.clear();
        for( LoginListener listener : waiting )
            listener.onLoginSuccess();
        notifyLoginEnd();
    }

    private void notifyLoginStart()
    {
        // Iterating a copy lets an observer remove itself inside its callback.
        for( LoginListener2 listener : new ArrayList<>( listeners ) )
            listener.onLoginStart();
    }

    private void notifyLoginEnd()
    {
        for( LoginListener2 listener : new ArrayList<>( listeners ) )
            listener.onLoginEnd();
    }

    /**
     * Keeps the signed-in user, then tells the request's listener and the waiting listeners.
     */
    class SignInCallback extends ServiceCallback<LoginMo>
    {
        final LoginResultListener listener;

        SignInCallback( LoginResultListener listener )
        {
            this.listener = listener;
        }

        @Override
        public void onSuccess( LoginMo result )
        {
            onSignedIn( result );
            if( listener != null )
                listener.onSuccess();
        }

        /**
         * Failure reaches only the request's listener; waiting listeners stay queued until a later
         * success or cancelLogin.
         */
        @Override
        public void onFailure( int resultCode, int returnCode, String returnMessage )
        {
            if( listener != null )
                listener.onFail( resultCode, returnCode, returnMessage );
        }
    }
}
