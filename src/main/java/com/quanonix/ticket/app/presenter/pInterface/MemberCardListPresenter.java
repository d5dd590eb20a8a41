package com.quanonix.ticket.app.presenter.pInterface;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vInterface.AMemberCardListVInterface;

/**
 * My member cards: the list, a card's detail, paying with a card (its barcode after the pay
 * password), recharging, deleting and locking a card, applying for or binding one.
 */
public interface MemberCardListPresenter {

    void attachView(AMemberCardListVInterface view, Bundle savedInstanceState, Intent intent);

    void detachView(boolean keepView);

    Bundle saveInstanceState(Bundle outState);

    void loadMemberCardList();

    void loadMemberCard(int position);

    void payMemberCard(int position);

    void inputPassword(String password);

    void rememberPassword(boolean remember);

    void rechargeMemberCard(int position);

    void deleteMemberCard(int position);

    void lockMemberCard(int position);

    Intent getApplyMemberCardIntent();

    Intent getMemberCardDetailIntent();
}
