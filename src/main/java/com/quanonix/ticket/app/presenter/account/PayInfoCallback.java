/*
 * Stores the loaded pay tools on the presenter and takes the first tool's id as the default
 * payToolId. A null result or an empty list leaves payToolId unchanged, and a failure is ignored.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

class PayInfoCallback extends ServiceCallback<PayInfoMo> {
    final BuyLevelPresenter presenter;

    PayInfoCallback(BuyLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PayInfoMo payInfoMo) {
        if (payInfoMo != null) {
            PayInfoVo payInfoVo = new PayInfoVo(payInfoMo);
            // Replaces the list reference, so the pay dialog picks it up only when initPayTools
            // next builds its model.
            presenter.payTools = payInfoVo.getPayToolListVo().getListPayToolVo();
            if (presenter.payTools != null && presenter.payTools.size() > 0) {
                presenter.payToolId = presenter.payTools.get(0).getPayToolId();
            }
        }
    }

    @Override
    public void onFailure(int httpCode, int bizCode, String bizMessage) {
    }
}
