/*
 * One presenter serves the phone sign-in, quick sign-in, registration, password-reset and
 * phone-binding pages, and getCodeType picks the SMS code type from the hosting activity's class.
 * Observable fields hold the phone, password, country zone and code. Each action checks them,
 * shows a toast on bad input and hands trimmed values to LoginManager, VerifyCodeService or
 * AccountService. Replies arrive at LoginCallback, QuickLoginCallback, VerifyCodeCallback or
 * AccountActionCallback, each built with this presenter. init must run once activity is set and
 * before any action, to fill the defaults.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.util.SparseArray;

import com.alipics.mcopsdk.security.util.SecurityUtils;
import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.binding.model.ActivityResult;
import com.quanonix.binding.model.NavigationRequest;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.helper.LoginHelper;
import com.quanonix.ticket.app.ui.activity.BindingPhoneActivity;
import com.quanonix.ticket.app.ui.activity.LoginQuickActivity;
import com.quanonix.ticket.app.ui.activity.LoginUserPhoneActivity;
import com.quanonix.ticket.app.ui.activity.ResetPasswordActivity;
import com.quanonix.ticket.app.ui.activity.SelectCountryZoneActivity;
import com.quanonix.ticket.app.ui.activity.UserRegisterActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.requestMo.VerifyCodeRequestMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.biz.service.impl.VerifyCodeServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.helper.StringUtils;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.preference.PreferenceUtil;

public class LoginPresenter extends DefaultActivityCallbacks {

    /**
     * Action names. register, resetPassword and bindPhone build AccountActionCallback with one of
     * them, and onAccountActionDone branches on it.
     */
    public static final String actionKey = "action";

    public static final String registerAction = "register";

    public static final String loginByCodeAction = "loginByCode";

    public static final String resetPasswordAction = "resetPassword";

    public static final String bindPhoneAction = "bindPhone";

    /**
     * Request codes for pages started for a result. onActivityResult reacts to quick login,
     * register and country selection, but not to reset password.
     */
    protected static final int REQUEST_LOGIN_QUICK = 1;

    protected static final int REQUEST_REGISTER = 2;

    protected static final int REQUEST_SELECT_COUNTRY = 4;

    protected static final int REQUEST_RESET_PASSWORD = 6;

    /**
     * Log tag shared with the login callbacks.
     */
    static final String TAG = LoginUserPhoneActivity.class.getSimpleName();

    /**
     * Latest countdown, replaced on each startCountDown; VerifyCodeCallback cancels it when a send
     * fails.
     */
    CountDownTimer codeTimer;

    /**
     * Read from preferences in init and passed to each password or code sign-in.
     */
    public String cinemaLinkId = "";

    public ObservableField<ActivityResult> toolbarModel
            = new ObservableField<>();

    public ObservableField<NavigationRequest> actionBarModel
            = new ObservableField<>();

    public ObservableField<String> phone = new ObservableField<>();

    public ObservableField<String> password = new ObservableField<>();

    public ObservableField<String> countryZone = new ObservableField<>();

    public ObservableField<String> verificationCode = new ObservableField<>();

    public ObservableField<String> codeButtonText = new ObservableField<>();

    /**
     * True from startCountDown until CodeCountDownTimer.onFinish; while true, sendVerificationCode
     * does nothing.
     */
    boolean timerRunning = false;

    private SparseArray<Class<?>> activityClasses;

    private VerifyCodeService verifyCodeService;

    public LoginPresenter(SparseArray<Class<?>> activityClasses) {
        this.activityClasses = activityClasses;
        // The verification service is looked up once here, while the account service is fetched
        // afresh for each use through getAccountService.
        verifyCodeService =
                (VerifyCodeService) ShawshankServiceManager.getSafeShawshankService(VerifyCodeService.class.getName(),
                        VerifyCodeServiceImpl.class.getName());
    }

    public void init() {
        countryZone.set(activity.getResources().getString(R.string.default_phone_country_zone));

        cinemaLinkId = PreferenceUtil.getInstance(activity).getString("cinemaLinkId");

        codeButtonText.set(activity.getResources().getString(R.string.obtain_verification_code));
    }

    /**
     * A successful quick login or registration page means the user is signed in, so this page
     * finishes with success as well.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((REQUEST_LOGIN_QUICK == requestCode || REQUEST_REGISTER == requestCode)
                && Activity.RESULT_OK == resultCode) {
            finishWithSuccess();
        }

        if (REQUEST_SELECT_COUNTRY == requestCode && Activity.RESULT_OK == resultCode) {
            // When the result is OK, data and its extra must be present. The entry is split on
            // spaces and only the first token is kept, so a value "X Y" sets countryZone to "X".
            String res = data.getStringExtra("ChooseCountryZone");
            String[] results = res.split(" ");
            countryZone.set(results[0]);
        }
    }

    /**
     * Shows a loading dialog that LoginCallback dismisses on either outcome. It runs LoginHelper's
     * pre-login step, then signs in with login type "MOBILE".
     */
    protected void loginByPassword(String userPhone, String userPassword, String cinemaLinkId, String countryZone) {
        DialogManager.getInstance().showLoadingDialog(activity, null, false);
        LoginHelper.getInstance().beforeLogin();

        LoginManager.getInstance().login(userPhone, userPassword, "MOBILE",
                cinemaLinkId, countryZone, new LoginCallback(this));
    }

    /**
     * Same steps as loginByPassword but with the SMS code. QuickLoginCallback closes the page
     * itself, so this path neither sets the refresh flags nor stores the phone.
     */
    protected void loginByCode(String userPhone, String phoneCode, String cinemaLinkId, String countryZone) {
        DialogManager.getInstance().showLoadingDialog(activity, null, false);
        LoginHelper.getInstance().beforeLogin();

        LoginManager.getInstance().loginByCode(userPhone, phoneCode, cinemaLinkId, countryZone,
                new QuickLoginCallback(this));
    }

    /**
     * Validates the phone, then asks for the page's code (getCodeType). The countdown starts straight away,
     * without waiting for the reply. A failed send stops it in VerifyCodeCallback.
     */
    public void sendVerificationCode() {
        // 倒计时期间不重复发送
        if (!timerRunning) {
            if (EmptyChecker.getInstance().isEmpty(phone.get())) {
                EmptyChecker.getInstance().showToast(activity.getString(R.string.phone_not_null));
                return;
            } else if (!EmptyChecker.getInstance().isPhoneNumber(phone.get().trim())) {
                EmptyChecker.getInstance().showToast(activity.getString(R.string.phone_type_fail));
                return;
            }

            String userCountryZone = EmptyChecker.getInstance().getCountryCode(countryZone.get());
            VerifyCodeRequestMo request =
                    new VerifyCodeRequestMo(phone.get().trim(), getCodeType(), userCountryZone);

            // Tagged with hashCode() so onPause can cancel the send.
            verifyCodeService.sendVerifyCode(hashCode(), request, new VerifyCodeCallback(this));
            startCountDown();
        }
    }

    /**
     * The SMS code type of the page: registering, resetting the password, binding the phone, or
     * (the sign-in pages) quick login.
     */
    String getCodeType() {
        if (activity instanceof UserRegisterActivity) {
            return "REGISTER";
        } else if (activity instanceof ResetPasswordActivity) {
            return "RESET_PASSWORD";
        } else if (activity instanceof BindingPhoneActivity) {
            return "BIND_MOBILE";
        }
        return "QUICK_LOGIN";
    }

    /**
     * Sets timerRunning before starting a 60-second timer that ticks every second;
     * CodeCountDownTimer turns each tick into whole seconds on the button.
     */
    public void startCountDown() {
        timerRunning = true;
        codeTimer = new CodeCountDownTimer(this, 60 * 1000, 1000).start();
    }

    /**
     * Shows only the message, with a single confirm button, and shows nothing once the activity is
     * finishing.
     */
    protected void showLoginError(int errorCode, int subCode, String message) {
        if (!activity.isFinishing()) {
            DialogManager.getInstance().createAlertDialog(activity, message, activity.getString(
                    R.string.ensure_back), null, new DialogListener(this)).show();
        }
    }

    /**
     * Sets three needRefresh flags in preferences and stores a non-empty phone before closing with
     * RESULT_OK. A login page that opened this one for quick login or registration then finishes
     * too, through its own onActivityResult.
     */
    protected void finishWithSuccess() {
        PreferenceUtil.getInstance(activity).putBoolean("needRefreshMainCinemaList", true);
        PreferenceUtil.getInstance(activity).putBoolean("needRefreshCinemaShowList", true);
        PreferenceUtil.getInstance(activity).putBoolean("needRefreshFilmShow", true);

        if (!StringUtils.isEmpty(phone.get())) {
            PreferenceUtil.saveString(TicketBaseApplication.getInstance(),
                    "userPhone", phone.get());
        }

        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * An empty phone or password gets one toast and a malformed phone another. The format check
     * and the sign-in both use the trimmed phone.
     */
    public void onLoginClick() {
        if (EmptyChecker.getInstance().isEmpty(phone.get())
                || EmptyChecker.getInstance().isEmpty(password.get())) {
            EmptyChecker.getInstance().showToast(activity.getString(R.string.phone_pass_not_null));
            return;
        } else if (!EmptyChecker.getInstance().isPhoneNumber(phone.get().trim())) {
            EmptyChecker.getInstance().showToast(activity.getString(R.string.phone_type_fail));
            return;
        }

        String userCountryZone = EmptyChecker.getInstance().getCountryCode(countryZone.get());
        loginByPassword(phone.get().trim(), password.get().trim(),
                cinemaLinkId, userCountryZone);
    }

    /**
     * Checks like onLoginClick, with the SMS code in place of the password, then signs in through
     * loginByCode.
     */
    public void onQuickLoginClick() {
        if (EmptyChecker.getInstance().isEmpty(phone.get())
                || EmptyChecker.getInstance().isEmpty(verificationCode.get())) {
            EmptyChecker.getInstance().showToast(activity.getString(R.string.phone_pass_not_null));
            return;
        } else if (!EmptyChecker.getInstance().isPhoneNumber(phone.get().trim())) {
            EmptyChecker.getInstance().showToast(activity.getString(R.string.phone_type_fail));
            return;
        } else if (EmptyChecker.getInstance().isEmpty(verificationCode.get())) {
            EmptyChecker.getInstance().showToast(activity.getString(R.string.verification_code_not_null));
            return;
        }

        String userCountryZone = EmptyChecker.getInstance().getCountryCode(countryZone.get());
        loginByCode(phone.get().trim(), verificationCode.get().trim(),
                cinemaLinkId, userCountryZone);
    }

    /**
     * The phone and the code must be given and the phone well formed; so must the password when
     * the page asks for one.
     */
    private boolean checkPhoneAndCode(boolean withPassword) {
        if (EmptyChecker.getInstance().isEmpty(phone.get())
                || (withPassword && EmptyChecker.getInstance().isEmpty(password.get()))) {
            EmptyChecker.getInstance().showToast(activity.getString(R.string.phone_pass_not_null));
            return false;
        } else if (!EmptyChecker.getInstance().isPhoneNumber(phone.get().trim())) {
            EmptyChecker.getInstance().showToast(activity.getString(R.string.phone_type_fail));
            return false;
        } else if (EmptyChecker.getInstance().isEmpty(verificationCode.get())) {
            EmptyChecker.getInstance().showToast(activity.getString(R.string.verification_code_not_null));
            return false;
        }
        return true;
    }

    /**
     * Fetched on every call, so register, resetPassword, bindPhone and the cancel in onPause each
     * look it up again.
     */
    private AccountService getAccountService() {
        return (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(),
                AccountServiceImpl.class.getName());
    }

    /**
     * Creates the account with the REGISTER code, then signs in with it (LoginCallback finishes
     * with success).
     */
    public void register() {
        if (!checkPhoneAndCode(true)) {
            return;
        }
        String userCountryZone = EmptyChecker.getInstance().getCountryCode(countryZone.get());
        // Only the MD5 of the trimmed password is sent. The typed password stays in its field for
        // the sign-in that onAccountActionDone runs afterwards.
        getAccountService().register(hashCode(), phone.get().trim(), verificationCode.get().trim(),
                SecurityUtils.getMd5(password.get().trim()), userCountryZone, new AccountActionCallback<>(this, registerAction));
    }

    /**
     * Sets the new password with the RESET_PASSWORD code, then closes the page.
     */
    public void resetPassword() {
        if (!checkPhoneAndCode(true)) {
            return;
        }
        // Unlike register, no country zone is sent.
        getAccountService().resetPassword(hashCode(), phone.get().trim(), verificationCode.get().trim(),
                SecurityUtils.getMd5(password.get().trim()), new AccountActionCallback<>(this, resetPasswordAction));
    }

    /**
     * Binds the phone to the account with the BIND_MOBILE code, then closes the page with OK.
     */
    public void bindPhone() {
        // Binding needs no password, so that field is not checked.
        if (!checkPhoneAndCode(false)) {
            return;
        }
        getAccountService().bindMobile(hashCode(), phone.get().trim(), verificationCode.get().trim(),
                new AccountActionCallback<>(this, bindPhoneAction));
    }

    /**
     * A registered account signs in with its password; a reset password or a bound phone closes
     * the page with OK.
     */
    void onAccountActionDone(String action) {
        // After registration the typed phone, password and zone are reused, and LoginCallback then
        // finishes with success.
        if (registerAction.equals(action)) {
            loginByPassword(phone.get().trim(), password.get().trim(), cinemaLinkId,
                    EmptyChecker.getInstance().getCountryCode(countryZone.get()));
            return;
        }
        // Every other action name, including an unknown one, shows a toast and closes with
        // RESULT_OK.
        EmptyChecker.getInstance().showToast(activity.getString(R.string.update_success));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * The open methods start pages for a result under the request codes that onActivityResult
     * compares against.
     */
    public void openQuickLogin() {
        ActivityStarter.startForResult((Intent) null, activity, LoginQuickActivity.class, null,
                REQUEST_LOGIN_QUICK);
    }

    public void openResetPassword() {
        ActivityStarter.startForResult((Intent) null, activity, ResetPasswordActivity.class, null,
                REQUEST_RESET_PASSWORD);
    }

    public void openCountrySelect() {
        ActivityStarter.startForResult((Intent) null, activity, SelectCountryZoneActivity.class, null,
                REQUEST_SELECT_COUNTRY);
    }

    @Override
    public void onDestroy() {
        ActivityStarter.startForResult((Intent) null, activity, UserRegisterActivity.class, null,
                REQUEST_REGISTER);
    }

    @Override
    public void onStop() {
        Logger.debug(TAG, "LoginDefaultActivity cancel");
        LoginManager.getInstance().cancelLogin();
        if (activity != null) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels pending code and account requests sent under this presenter's hashCode(). The
        // countdown keeps running.
        verifyCodeService.cancel(hashCode());
        getAccountService().cancel(hashCode());
    }
}
