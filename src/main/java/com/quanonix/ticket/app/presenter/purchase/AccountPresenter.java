/*
 * Contract between the "my" tab and its presenter. Two setters supply the host activity and the
 * view model, one call loads the account, and each remaining method answers one entry of the tab.
 * Of those, only openAccountInfo takes data: the account being shown.
 */
package com.quanonix.ticket.app.presenter.purchase;

import android.app.Activity;

import com.quanonix.ticket.app.presenter.account.AccountViewModel;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;

/**
 * The "my" tab: the account it shows and the screens its buttons open.
 */
public interface AccountPresenter {

    void setActivity(Activity activity);

    void setViewModel(AccountViewModel view);

    void loadAccount();

    void login();

    void openAccountInfo(AccountVo userInfo);

    void openMemberCardLevel();

    void openMinePoints();

    void openPointsHome();

    void openNearby();

    void openMemberCardList();

    void openMineCoupons();

    void openMyOrders();

    void openMineMessages();

    void openComments();

    void openSetting();
}
