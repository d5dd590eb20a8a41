/*
 * Reports a request for the account's extended info to its CardLevelOrderPresenter. While the
 * request runs it sets the presenter's loading text and flag. On success it clears the flag and
 * stores the level number as an int preference. On failure it clears the flag and shows an error
 * with the presenter's errorAction.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.common.helper.StringUtils;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.preference.PreferenceUtil;

class AccountLevelCallback extends ServiceCallback<AccountExtendMo> {

    final CardLevelOrderPresenter presenter;

    AccountLevelCallback(CardLevelOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.loadingText.set(presenter.messages.get(133));
        presenter.loading.set(true);
    }

    @Override
    public void onSuccess(AccountExtendMo mo) {
        presenter.loading.set(false);
        // A null result or an empty levelNumber skips the write, so the LEVEL_NUMBER stored last
        // stays as it was.
        if (mo != null && !StringUtils.isEmpty(mo.levelNumber)) {

            int levelNumber = Integer.parseInt(mo.levelNumber);
            PreferenceUtil.getInstance(TicketApplication.getInstance()).putInt("LEVEL_NUMBER", levelNumber);
        }
    }

    @Override
    public void onFailure(int errorCode, int statusCode, String message) {
        presenter.loading.set(false);
        // A null message falls back to a string held by the presenter; an empty one is shown as it
        // is.
        if (null == message) {
            message = presenter.messages.get(134);
        }
        presenter.showError(message, presenter.errorAction);
    }
}
