/*
 * Drives the member card list screen: it loads the signed-in account's cards through
 * MemberCardService, keeps them in cards, and routes picking, paying, recharging, deleting and
 * locking by list position. Each position-based action first sets selectedCard. The CardPresenter
 * made at attach, with this presenter as its listener, then answers through onSelect,
 * onCancelSelect, onNext and onCancel, which all read selectedCard. Service answers come back in
 * this package's callback classes, which write into cards, first and view directly. Pay passwords
 * can be kept in preferences per card number and are removed when a code request fails.
 */
package com.quanonix.ticket.app.presenter.pInterface.impl;

import android.content.Intent;
import android.os.Bundle;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.pInterface.MemberCardListPresenter;
import com.quanonix.ticket.app.presenter.purchase.CardPresenter;
import com.quanonix.ticket.app.presenter.purchase.factory.CardPresenterFactory;
import com.quanonix.ticket.app.presenter.purchase.listener.PresenterListener;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardListVInterface;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.activity.MemberCardRecharegeActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.impl.MemberCardServiceImpl;
import com.quanonix.ticket.common.helper.StringUtils;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.preference.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The card kind comes from the "giveMemberCardListLogicName" extra (a CardPresenterFactory class
 * name): member cards are picked and recharged, hot-sale cards only show their intro. Requests
 * carry hashCode() as their tag.
 */
public class MemberCardListPresenterImpl implements MemberCardListPresenter, PresenterListener {

    static final String LOGIC_NAME_KEY = "giveMemberCardListLogicName";
    static final String MEMBER_CARD_KEY = "memberCard";
    /**
     * Prefix of the preference key, with the card number appended, e.g. card number 8801 gives
     * memberCardPassword_8801.
     */
    public static final String PASSWORD_KEY = "memberCardPassword_";

    /**
     * Null after a detach that does not keep the view; the callbacks check it before each call.
     */
    AMemberCardListVInterface view;
    /**
     * The CardPresenterFactory class name that chose cardPresenter; it is also handed to the view
     * with a loaded list.
     */
    String logicName;
    CardPresenter cardPresenter;
    List<MemberCardVo> cards = new ArrayList<>();
    /**
     * Set by loadMemberCard, payMemberCard and rechargeMemberCard; an out-of-range position leaves
     * it null.
     */
    MemberCardVo selectedCard;
    /**
     * True until the first list arrives; the empty states show the apply button only then.
     */
    boolean first = true;
    /**
     * Off until rememberPassword(true); it is read only when a typed password comes in.
     */
    boolean rememberPassword;

    MemberCardService service;

    @Override
    public void attachView(AMemberCardListVInterface view, Bundle savedInstanceState, Intent intent) {
        this.view = view;
        service = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), MemberCardServiceImpl.class.getName());
        // Saved state wins: when it exists, the intent's extras are not read, so after a restore
        // the logic name saved in saveInstanceState is used.
        Bundle args = savedInstanceState != null ? savedInstanceState : (intent != null ? intent.getExtras() : null);
        logicName = args != null ? args.getString(LOGIC_NAME_KEY) : null;
        if (StringUtils.isEmpty(logicName)) {
            // A missing or empty name falls back to the member card kind.
            logicName = CardPresenterFactory.MEMBER_CARD_CLASS;
        }
        cardPresenter = new CardPresenterFactory().createPresenter(logicName, this);
        view.initViewData(cardPresenter.isHighlighted(), cardPresenter.isAvailable(), cardPresenter.getTitleResId());
    }

    @Override
    public void detachView(boolean keepView) {
        if (service != null) {
            // Cancels every request this presenter tagged with hashCode(): list loads, code
            // requests and card changes alike.
            service.cancel(hashCode());
        }
        if (!keepView) {
            // The card presenter is released only when the view goes for good; a kept view keeps
            // it.
            if (cardPresenter != null) {
                cardPresenter.release();
                cardPresenter = null;
            }
            view = null;
        }
    }

    @Override
    public Bundle saveInstanceState(Bundle outState) {
        // Only the logic name is saved; cards, selectedCard and first are not, so the list is
        // loaded again after a restore.
        outState.putString(LOGIC_NAME_KEY, logicName);
        return outState;
    }

    /**
     * Signed out, sign-in comes first; the list loads after it, and a cancelled sign-in leaves.
     */
    @Override
    public void loadMemberCardList() {
        if (view == null) {
            return;
        }
        if (!LoginManager.getInstance().isLoggedIn()) {
            // After a successful sign-in, CardListLoginListener calls this method again.
            LoginManager.getInstance().login(true, new CardListLoginListener(this));
            return;
        }
        service.getMemberCards(hashCode(), null, new MemberCardListCallback(this));
    }

    MemberCardVo cardAt(int position) {
        // Out-of-range positions, e.g. -1 or cards.size(), give null, and every caller treats null
        // as nothing to do.
        return position >= 0 && position < cards.size() ? cards.get(position) : null;
    }

    @Override
    public void loadMemberCard(int position) {
        selectedCard = cardAt(position);
        if (selectedCard != null && cardPresenter != null) {
            // The card presenter was built with this presenter as its listener; onSelect and
            // onCancelSelect below read the selectedCard set just above.
            cardPresenter.select(position);
        }
    }

    @Override
    public Intent getMemberCardDetailIntent() {
        // selectedCard is whichever card the last position-based action picked, and it may be
        // null.
        Intent intent = view.getGotoMemberCardDetailIntent();
        intent.putExtra(MEMBER_CARD_KEY, selectedCard);
        return intent;
    }

    /**
     * A password remembered for the card is used at once; otherwise it is asked for.
     */
    @Override
    public void payMemberCard(int position) {
        selectedCard = cardAt(position);
        if (selectedCard == null || view == null) {
            return;
        }
        // Remembered passwords are keyed by card number, so each card keeps its own.
        String saved = PreferenceUtil.getInstance(view.getContext()).getString(PASSWORD_KEY + selectedCard.getCardNo());
        if (!StringUtils.isEmpty(saved)) {
            // A remembered password skips the input window; if the back end rejects it,
            // MemberCardCodeCallback has it removed.
            requestCardCode(saved);
        } else {
            view.popupInputPassWindow(selectedCard.getPhone());
        }
    }

    @Override
    public void inputPassword(String password) {
        if (selectedCard == null || view == null) {
            return;
        }
        // The password is stored before the back end checks it; a failed check removes it again
        // through forgetPassword.
        if (rememberPassword) {
            PreferenceUtil.getInstance(view.getContext()).putString(PASSWORD_KEY + selectedCard.getCardNo(), password);
        }
        requestCardCode(password);
    }

    void requestCardCode(String password) {
        // Callers have already checked selectedCard; the answer goes to MemberCardCodeCallback.
        service.getCardCode(hashCode(), selectedCard.getCardNo(), password, new MemberCardCodeCallback(this));
    }

    /**
     * A wrong password is not kept.
     */
    void forgetPassword() {
        if (selectedCard != null && view != null) {
            // Removes the key whether or not a password was stored; MemberCardCodeCallback calls
            // this on each failed code request.
            PreferenceUtil.getInstance(view.getContext()).remove(PASSWORD_KEY + selectedCard.getCardNo());
        }
    }

    @Override
    public void rememberPassword(boolean remember) {
        rememberPassword = remember;
    }

    @Override
    public void rechargeMemberCard(int position) {
        selectedCard = cardAt(position);
        if (selectedCard != null && cardPresenter != null) {
            // The card presenter, holding this presenter as its listener, decides the outcome:
            // onNext opens recharging for selectedCard, and onCancel opens the intro.
            cardPresenter.goNext();
        }
    }

    @Override
    public void deleteMemberCard(int position) {
        confirmCardChange(cardAt(position), false, R.string.delete_member_card_tips);
    }

    @Override
    public void lockMemberCard(int position) {
        confirmCardChange(cardAt(position), true, R.string.lock_member_card_tips);
    }

    private void confirmCardChange(MemberCardVo card, boolean lock, int messageId) {
        if (card == null || view == null) {
            return;
        }
        // The card is captured in the listener now, so changeCard acts on this card even if the
        // list changes before confirmation.
        DialogManager.getInstance().createConfirmDialog(view.getContext(), view.getContext().getString(messageId),
                view.getContext().getString(R.string.ensure), view.getContext().getString(R.string.cancel),
                new CardChangeConfirmListener(this, card, lock)).show();
    }

    void changeCard(MemberCardVo card, boolean lock) {
        // Both requests share MemberCardChangeCallback, which reloads the list on success.
        if (lock) {
            service.lockCard(hashCode(), card.getCardNo(), new MemberCardChangeCallback(this));
        } else {
            service.deleteCard(hashCode(), card.getCardNo(), new MemberCardChangeCallback(this));
        }
    }

    @Override
    public Intent getApplyMemberCardIntent() {
        return view.getGoToMemberCardApplyIntent();
    }

    /**
     * A member card was picked: its detail opens.
     */
    @Override
    public void onSelect(int position) {
        if (view != null) {
            view.loadingMemberCard();
            // Shows selectedCard, which was set before the card presenter's select was called.
            view.loadMemberCardSuccess(selectedCard);
        }
    }

    /**
     * A hot-sale card cannot be picked: its intro opens.
     */
    @Override
    public void onCancelSelect(int position) {
        openIntro();
    }

    /**
     * Going on with a member card recharges it.
     */
    @Override
    public void onNext() {
        if (view != null) {
            Intent intent = new Intent(view.getContext(), MemberCardRecharegeActivity.class);
            // Sent under the memberCard key, which MemberCardRechargePresenterImpl reads as its
            // card.
            intent.putExtra(MEMBER_CARD_KEY, selectedCard);
            view.getContext().startActivity(intent);
        }
    }

    @Override
    public void onCancel() {
        // Declining to go on opens the same intro as a card that cannot be picked.
        openIntro();
    }

    private void openIntro() {
        if (view != null) {
            Bundle bundle = new Bundle();
            // selectedCard goes under the same memberCard key that onNext uses.
            bundle.putSerializable(MEMBER_CARD_KEY, selectedCard);
            view.gotoMemberCardIntro(bundle);
        }
    }
}
