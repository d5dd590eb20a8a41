/*
 * Tracks one coupon request for SelectPrivilegePresenter: busy stays true from start until either
 * ending, success turns each CouponMo into a CouponVo and hands the list on, and failure fills the
 * fail state.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the coupon list of SelectPrivilegePresenter. A failure shows the fail state, whose retry
 * asks again (RequestCouponsClickListener).
 */
class CouponCallbackImpl extends ServiceCallback<List<CouponMo>> {
    final SelectPrivilegePresenter presenter;

    CouponCallbackImpl(SelectPrivilegePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.busy.set(true);
        // A new request hides any fail state left by an earlier failure, so a retry does not keep
        // showing the old message.
        presenter.loadingState.get().setLoading(false);
    }

    @Override
    public void onSuccess(List<CouponMo> mos) {
        presenter.busy.set(false);
        ArrayList<CouponVo> vos = new ArrayList<>();
        if (mos != null) {
            for (CouponMo mo : mos) {
                vos.add(new CouponVo(mo));
            }
        }
        presenter.addCouponList(vos);
        // couponsLoaded is set only on success and only after the list is added; a failure leaves
        // it as it was.
        presenter.couponsLoaded.set(true);
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        presenter.busy.set(false);
        // Without a back-end message, the text is the presenter's message table entry at key 102.
        presenter.loadingState.get().setTitle(returnMessage != null ? returnMessage : presenter.messageTable.get(102));
        presenter.loadingState.get().setLoading(true);
    }
}
