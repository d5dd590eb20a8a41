/*
 * Drives the account page: after setActivity and setViewModel, loadAccount fills the view model
 * from the logged-in user and requests account extensions, or starts a login whose result
 * LoginCallback writes back. The open methods launch sub-screens; most first call ensureLoggedIn
 * and check that the activity exists and is not finishing, and some also need the extension data
 * AccountExtendCallback stores in view.accountExtend.
 */
package com.quanonix.ticket.app.presenter.purchase.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.account.AccountViewModel;
import com.quanonix.ticket.app.presenter.intent.GrowthIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.LevelFormatter;
import com.quanonix.ticket.app.presenter.intent.PointIntentBuilder;
import com.quanonix.ticket.app.presenter.purchase.AccountPresenter;
import com.quanonix.ticket.app.presenter.purchase.factory.CardPresenterFactory;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.activity.MemberCardListActivity;
import com.quanonix.ticket.app.ui.activity.MineCardLevelActivity;
import com.quanonix.ticket.app.ui.activity.MineCouponsActivity;
import com.quanonix.ticket.app.ui.activity.MineMessagesActivity;
import com.quanonix.ticket.app.ui.activity.MinePointsActivity;
import com.quanonix.ticket.app.ui.activity.MyOrdersActivity;
import com.quanonix.ticket.app.ui.activity.NearbyActivity;
import com.quanonix.ticket.app.ui.activity.PersonalInfoActivity;
import com.quanonix.ticket.app.ui.activity.PointsHomeActivity;
import com.quanonix.ticket.app.ui.activity.SettingActivity;
import com.quanonix.ticket.app.ui.activity.ToCommentFilmsActivity;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.listener.LoginListener;

public class MinePresenter implements AccountPresenter {

    static final String TAG = MinePresenter.class.getSimpleName();

    /**
     * Package-private so AccountExtendCallback and LoginCallback can write to it; most methods
     * here dereference it without a null check, so setViewModel must come first.
     */
    AccountViewModel view;
    /**
     * Also read by AccountExtendCallback to reach preferences; null until setActivity is called.
     */
    Activity activity;
    private LoginListener loginCallback;
    private AccountService accountService;

    public MinePresenter() {
        // The callback is created once and reused for every login call, so all outcomes land in
        // the same view model.
        this.initLoginCallback();
        accountService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(),
                AccountServiceImpl.class.getName());
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setViewModel(AccountViewModel view) {
        this.view = view;
    }

    @Override
    public void loadAccount() {
        // Not logged in: login(false, ...) runs and LoginCallback updates the view later. Logged
        // in: loading is set, the extension request is sent and the account is set again.
        if (!isLoggedIn()) {
            LoginManager.getInstance().login(false, loginCallback);
        } else {
            view.loading.set(true);
            loadAccountExtend();
            view.setAccount(new AccountVo(LoginManager.getInstance().getLoginUser()));
        }
    }

    public void loadAccountExtend() {
        // The presenter's hashCode is passed as the first argument together with a fresh
        // AccountExtendCallback, through which the result arrives.
        accountService.getAccountExtend(hashCode(), new AccountExtendCallback(this));
    }

    private void initLoginCallback() {
        loginCallback = new LoginCallback(this);
    }

    private boolean isLoggedIn() {
        // Checking login has a side effect: it replaces the view's account every time with an
        // AccountVo built from whatever getLoginUser returns, then asks that AccountVo whether it
        // is empty.
        view.setAccount(new AccountVo(LoginManager.getInstance().getLoginUser()));
        return !view.account.get().checkIsNull();
    }

    public boolean ensureLoggedIn() {
        // When not logged in this starts a login with true and returns false, so the calling open
        // method does nothing now; LoginCallback does not repeat the open after success.
        if (isLoggedIn()) {
            return true;
        } else {
            this.login();
            return false;
        }
    }

    @Override
    public void login() {
        LoginManager.getInstance().login(true, loginCallback);
    }

    @Override
    public void openAccountInfo(AccountVo userInfo) {
        // ensureLoggedIn is evaluated first, so a login can start even when the activity is
        // missing or finishing.
        if (ensureLoggedIn() && this.getActivity() != null
                && !this.getActivity().isFinishing()) {
            Intent intent = new Intent(activity, PersonalInfoActivity.class);
            intent.putExtra("accountVo", userInfo);
            this.getActivity().startActivity(intent);
        }
    }

    @Override
    public void openMemberCardLevel() {
        // Needs view.accountExtend, which only AccountExtendCallback.onSuccess fills; until it
        // arrives the tap does nothing beyond any login ensureLoggedIn starts.
        if (ensureLoggedIn() && this.getActivity() != null &&
                !this.getActivity().isFinishing() && view.accountExtend.get() != null) {
            ActivityStarter.startActivity(LevelFormatter.create().setBuyLevelLimit(view.accountExtend.get()
                    .isBuyLevelLimit()), this.getActivity(), MineCardLevelActivity.class, null);
        }
    }

    @Override
    public void openMinePoints() {
        if (ensureLoggedIn() && this.getActivity() != null &&
                !this.getActivity().isFinishing() && view.accountExtend.get() != null) {
            ActivityStarter.startActivity(PointIntentBuilder.create().setPoint(view.accountExtend
                    .get().getPoint()), this.getActivity(), MinePointsActivity.class, null);
        }
    }

    @Override
    public void openPointsHome() {
        // Unlike the other guarded methods, this checks only login and not the activity state.
        if (!ensureLoggedIn()) return;

        ActivityStarter
                .startActivity(new Intent(), activity, PointsHomeActivity.class, null);
    }

    @Override
    public void openNearby() {
        ActivityStarter.startActivity((Intent) null, activity, NearbyActivity.class, null);
    }

    @Override
    public void openMemberCardList() {
        if (ensureLoggedIn() && this.getActivity() != null &&
                !this.getActivity().isFinishing()) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The list screen receives MemberCardPresenter's class name, the form
            // CardPresenterFactory.createPresenter takes, under giveMemberCardListLogicName.
            bundle.putString("giveMemberCardListLogicName", CardPresenterFactory.MEMBER_CARD_CLASS);
            intent.putExtras(bundle);
            ActivityStarter.startActivity(intent, this.getActivity(), MemberCardListActivity.class,
                    null);
        }
    }

    @Override
    public void openMineCoupons() {
        if (ensureLoggedIn() && this.getActivity() != null &&
                !this.getActivity().isFinishing()) {
            ActivityStarter
                    .startActivity(new Intent(), this.getActivity(), MineCouponsActivity.class, null);
        }
    }

    @Override
    public void openMyOrders() {
        if (ensureLoggedIn() && this.getActivity() != null &&
                !this.getActivity().isFinishing()) {
            Intent intent = new Intent();
            intent.setClass(this.getActivity(), MyOrdersActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP makes Android close the activities above an existing
            // MyOrdersActivity in the task rather than stack another copy on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.getActivity().startActivity(intent);
        }
    }

    @Override
    public void openMineMessages() {
        if (ensureLoggedIn() && this.getActivity() != null &&
                !this.getActivity().isFinishing()) {
            ActivityStarter.startActivity(new Intent(), this.getActivity(), MineMessagesActivity.class,
                    null);
        }
    }

    @Override
    public void openComments() {
        if (ensureLoggedIn() && this.getActivity() != null &&
                !this.getActivity().isFinishing()) {
            // Unlike openMemberCardLevel and openMinePoints, missing extension data does not block
            // this screen; the growth value is then passed as null.
            String growthVal = view.accountExtend.get() != null ?
                    view.accountExtend.get().getGrowthByComment() : null;
            ActivityStarter.startActivity(GrowthIntentBuilder.create().setGrowthValue
                            (growthVal), this.getActivity(),
                    ToCommentFilmsActivity.class, null);
        }
    }

    @Override
    public void openSetting() {
        // Settings need no login, only a live activity.
        if (this.getActivity() != null && !this.getActivity().isFinishing()) {
            Intent intent = new Intent(getActivity(),
                    SettingActivity.class);
            this.getActivity().startActivity(intent);
        }
    }

    public Activity getActivity() {
        return activity;
    }
}
