/*
 * Tracks one e-coupon request of SelectPrivilegePresenter. pending is true from the start until
 * either answer arrives. The answer's coupons are wrapped as OnlineCouponVo before the presenter
 * adds them.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the e-coupon list of SelectPrivilegePresenter. A failure shows the e-coupon fail state,
 * whose retry asks again (OnlineRetryClickListener).
 */
class OnlineCouponCallbackImpl extends ServiceCallback<List<OnlineCouponMo>> {
    final SelectPrivilegePresenter presenter;

    OnlineCouponCallbackImpl(SelectPrivilegePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.pending.set(true);
        // Clears any fail state left by an earlier attempt, so a retry starts from a plain list.
        presenter.onlineLoadingState.get().setLoading(false);
    }

    @Override
    public void onSuccess(List<OnlineCouponMo> mos) {
        presenter.pending.set(false);
        List<OnlineCouponVo> vos = new ArrayList<>();
        // A null answer still reaches addOnlineCouponList, as an empty list.
        if (mos != null) {
            for (OnlineCouponMo mo : mos) {
                vos.add(new OnlineCouponVo(mo));
            }
        }
        presenter.addOnlineCouponList(vos);
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        presenter.pending.set(false);
        // Without a server message, the title falls back to an entry of the presenter's
        // messageTable.
        presenter.onlineLoadingState.get().setTitle(returnMessage != null ? returnMessage : presenter.messageTable.get(102));
        presenter.onlineLoadingState.get().setLoading(true);
    }
}
