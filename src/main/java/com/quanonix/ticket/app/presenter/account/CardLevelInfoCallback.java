/*
 * Handles the asynchronous reply to the account-level request that CardLevelPresenter.loadLevel
 * starts, and writes the result into that presenter's observable fields. onStart shows a blocking
 * loading dialog, and onResult, onSuccess and onFailure each dismiss it. On success the response
 * is wrapped in a view object and published to levelInfo and nextPercentage. The next-level tip is
 * then refreshed, and the rights list is rebuilt from current rights followed by next-level
 * rights. On failure the presenter's loading view is switched to a retry message built from the
 * server text.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CardLevelInfoVo;
import com.quanonix.ticket.app.presenter.vModel.CardLevelRightsInfoVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.CardLevelInfoMo;
import com.quanonix.ticket.biz.model.CardLevelRightsInfo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.shawshank.RequestCallback;
import com.quanonix.ticket.common.helper.EmptyChecker;

import java.util.ArrayList;
import java.util.List;

class CardLevelInfoCallback implements RequestCallback<CardLevelInfoMo> {
    final CardLevelPresenter presenter;

    CardLevelInfoCallback(CardLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (this.presenter.activity != null) {
            DialogManager.getInstance().showLoading(this.presenter.activity, TicketBaseApplication.getResString(R.string.confirm_order_loading), Boolean.valueOf(false));
        }
    }

    @Override
    public void onResult(boolean isCache, CardLevelInfoMo cardLevelInfoMo) {
        DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void onSuccess(CardLevelInfoMo cardLevelInfo) {
        // An empty response changes no presenter field; only the dialog and the loading view are
        // reset below.
        if (!EmptyChecker.getInstance().isEmpty(cardLevelInfo)) {
            CardLevelInfoVo cardLevelInfoVo = new CardLevelInfoVo(cardLevelInfo);

            this.presenter.levelInfo.set(cardLevelInfoVo);
            this.presenter.nextPercentage.set(cardLevelInfoVo.getNextPercentage());

            // This must run after levelInfo is set, because updateNextLevelTip reads
            // levelInfo.get() and dereferences it.
            this.presenter.updateNextLevelTip();
            // The current-rights block clears rights before adding, so it replaces the old list,
            // while the next-rights block only appends. When current rights are empty the clear is
            // skipped, so next rights are added to whatever the list already holds.
            if (cardLevelInfoVo.getCurrentRights().size() > 0) {
                List<CardLevelRightsInfo> rightsInfos = cardLevelInfoVo.getCurrentRights();
                List<CardLevelRightsInfoVo> rightsVos = new ArrayList<>();
                for (CardLevelRightsInfo info : rightsInfos) {
                    rightsVos.add(new CardLevelRightsInfoVo(info));
                }
                // Only the first entry of each group carries a section title and only the last is
                // flagged isLast, so a one-item group gets both. With three current rights, index
                // 0 gets the title and index 2 gets isLast.
                rightsVos.get(0).setRightsTitle(TicketBaseApplication.getResString(R.string.mine_cur_privilege));
                rightsVos.get(rightsVos.size() - 1).isLast = true;
                this.presenter.rights.clear();
                this.presenter.rights.addAll(rightsVos);
            }
            if (cardLevelInfoVo.getNextRights().size() > 0) {
                List<CardLevelRightsInfo> rightsInfos = cardLevelInfoVo.getNextRights();
                List<CardLevelRightsInfoVo> rightsVos = new ArrayList<>();
                for (CardLevelRightsInfo info : rightsInfos) {
                    rightsVos.add(new CardLevelRightsInfoVo(info));
                }
                rightsVos.get(0).setRightsTitle(TicketBaseApplication.getResString(R.string.mine_next_level_privilege));
                rightsVos.get(rightsVos.size() - 1).isLast = true;

                this.presenter.rights.addAll(rightsVos);
            }
        }

            DialogManager.getInstance().dismissLoading();
        // This runs on both the empty and non-empty paths, so the loading view is reset either
        // way.
        this.presenter.loadingView.setLoading(false);
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        Logger.debug(CardLevelPresenter.TAG, "getAccountLevel-->onFail:bizMessage=" + returnMessage);
        DialogManager.getInstance().dismissLoading();
        // The title is the server message plus a suffix asking the user to refresh and retry. A
        // null returnMessage appears as the text "null" through string concatenation.
        this.presenter.loadingView.setLoading( true);
        this.presenter.loadingView.setTitle(returnMessage+",请刷新重试");
    }


}
