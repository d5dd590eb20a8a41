/*
 * Receives the account-extension response that MinePresenter.loadAccountExtend requests and writes
 * it into the presenter's view model and preferences. It reads the presenter's package-private
 * view and activity fields directly, and onSuccess does nothing if the view was never set. Only
 * onSuccess and onFailure have bodies.
 */
package com.quanonix.ticket.app.presenter.purchase.impl;

import com.quanonix.ticket.app.presenter.vModel.AccountExtendVo;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.helper.StringUtils;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.common.shawshank.RequestCallback;

class AccountExtendCallback implements RequestCallback<AccountExtendMo> {

    final MinePresenter presenter;

    AccountExtendCallback(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResult(boolean isFromCache, final AccountExtendMo accountExtendMo) {
    }

    @Override
    public void onSuccess(final AccountExtendMo accountExtend) {
        if (presenter.view != null) {
            if (!EmptyChecker.getInstance().isEmpty(accountExtend)) {
                // Setting accountExtend is what lets openMemberCardLevel and openMinePoints run,
                // since both require it to be non-null.
                presenter.view.accountExtend.set(new AccountExtendVo(accountExtend));
                if (!StringUtils.isEmpty(accountExtend.levelNumber)) {
                    // For example "3" is stored as the int 3; text that is not a plain integer
                    // makes parseInt throw NumberFormatException, which nothing here catches.
                    int levelNumberInt = Integer.parseInt(accountExtend.levelNumber);
                    PreferenceUtil.getInstance(presenter.activity).put(
                            "LEVEL_NUMBER",
                            levelNumberInt);
                    PreferenceUtil.getInstance(presenter.activity)
                            .put("LEVEL_BUY_LIMIT",
                                    accountExtend.buyLevelLimit);
                }
                // LEVEL_IS_MAX is only read here, never written, and this runs whether or not
                // levelNumber was present.
                presenter.view.expanded.set(PreferenceUtil
                        .getBoolean(TicketBaseApplication.getContext(), "LEVEL_IS_MAX"));
            }
        }
    }

    @Override
    public void onFailure(int bizErrorCode, int bizSubErrorCode, String bizMessage) {
        // Failure is only logged, so the view keeps whatever accountExtend it had before.
        Logger.debug(MinePresenter.TAG, "getAccountExtend-onFail-->bizMessage = "
                + bizMessage);
    }
}
