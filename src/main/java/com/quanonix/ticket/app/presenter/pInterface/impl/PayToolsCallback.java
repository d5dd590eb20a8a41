/*
 * Handles the pay-tool answer for MemberCardRechargePresenterImpl, rebuilding payTools and keeping
 * payToolIndex valid for recharge.
 */
package com.quanonix.ticket.app.presenter.pInterface.impl;

import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.biz.model.PayToolMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.List;

/**
 * The pay tools replace the list; the first one is chosen unless one is chosen already.
 */
class PayToolsCallback extends ServiceCallback<List<PayToolMo>> {
    final MemberCardRechargePresenterImpl presenter;

    PayToolsCallback(MemberCardRechargePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.view != null) {
            presenter.view.loadingPayTool();
        }
    }

    @Override
    public void onSuccess(List<PayToolMo> result) {
        presenter.payTools.clear();
        if (result != null) {
            for (PayToolMo mo : result) {
                presenter.payTools.add(new PayToolVo(mo));
            }
        }
        // A chosen index that still fits is kept; one that no longer fits falls back to 0. For
        // example, index 2 with three tools stays 2, but with two tools it becomes 0. With no
        // tools the index is -1, which recharge reports as no pay method selected.
        if (presenter.payToolIndex < 0 || presenter.payToolIndex >= presenter.payTools.size()) {
            presenter.payToolIndex = presenter.payTools.isEmpty() ? -1 : 0;
        }
        if (presenter.view != null) {
            presenter.view.receivePaymenthod(presenter.payTools, presenter.payToolIndex);
        }
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        if (presenter.view != null) {
            // On failure, payTools and payToolIndex are left unchanged.
            presenter.view.loadingPayToolFail(returnMessage);
        }
    }
}
