package com.quanonix.ticket.app.presenter.pInterface;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vInterface.AMemberCardRechargeVInterface;

/**
 * Recharging a member card: a preset or a free amount, a pay tool, then payment.
 */
public interface MemberCardRechargePresenter {

    void attachView(AMemberCardRechargeVInterface view, Bundle savedInstanceState, Intent intent);

    void detachView(boolean keepView);

    Bundle saveInstanceState(Bundle outState);

    void loadPayTools();

    /**
     * index 1 to 5: the preset amounts.
     */
    void selectRechargeAmount(int index);

    void setInputAmount(String amount);

    void selectPayTool(int position);

    void recharge();
}
