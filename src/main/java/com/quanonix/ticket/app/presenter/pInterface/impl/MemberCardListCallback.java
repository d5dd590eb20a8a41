/*
 * Handles the card-list answer for MemberCardListPresenterImpl. It rebuilds the presenter's cards,
 * tells the view, and clears the presenter's first flag.
 */
package com.quanonix.ticket.app.presenter.pInterface.impl;

import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.biz.model.MemberCardInfoMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * The account's cards replace the list; none shows the empty state.
 */
class MemberCardListCallback extends ServiceCallback<MemberCardInfoMo> {
    final MemberCardListPresenterImpl presenter;

    MemberCardListCallback(MemberCardListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.view != null) {
            presenter.view.loadingMemberCardList();
        }
    }

    @Override
    public void onSuccess(MemberCardInfoMo result) {
        // The list is rebuilt even when the view has gone, and a null result or a null card list
        // leaves it empty.
        presenter.cards.clear();
        if (result != null && result.cards != null) {
            for (MemberCardMo mo : result.cards) {
                presenter.cards.add(new MemberCardVo(mo));
            }
        }
        if (presenter.view != null) {
            if (presenter.cards.isEmpty()) {
                // first is true only until a load succeeds, e.g. an empty first load passes true,
                // and an empty reload after deleting the last card passes false.
                presenter.view.loadMemberCardListNodata(presenter.first);
            } else {
                presenter.view.loadMemberCardListSuccess(presenter.cards, presenter.logicName);
            }
        }
        // Cleared only on success, so failed loads keep passing true until one succeeds.
        presenter.first = false;
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        if (presenter.view != null) {
            presenter.view.loadMemberCardListFail(returnMessage, presenter.first);
        }
    }
}
