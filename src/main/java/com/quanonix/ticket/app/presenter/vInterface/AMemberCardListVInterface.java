package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

import java.util.List;

/**
 * My member cards as MemberCardListPresenter drives it.
 */
public interface AMemberCardListVInterface {

    /**
     * ismember: cards of the member kind (usable); isbinding: binding is offered; cardCategory:
     * the title's string resource.
     */
    void initViewData(boolean ismember, boolean isbinding, int cardCategory);

    void popupInputPassWindow(String phoneNo);

    void popBarcodeDialog(String title, String barcode, String format);

    void loadingMemberCardList();

    void loadMemberCardListSuccess(List<MemberCardVo> cards, String classType);

    void loadMemberCardListNodata(boolean first);

    void loadMemberCardListFail(String info, boolean first);

    void loadingMemberCard();

    void loadMemberCardSuccess(MemberCardVo card);

    void loadMemberCardFail(String info);

    Intent getGotoMemberCardDetailIntent();

    Intent getGoToMemberCardApplyIntent();

    Intent getGoToMemberCardBindIntent();

    void loginCancel();

    Activity getContext();

    void gotoMemberCardIntro(Bundle bundle);
}
