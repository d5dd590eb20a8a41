/*
 * Callbacks through which the recharge presenter fills the recharge page and reports each outcome.
 * They cover the preset and minimum amounts, the pay tools with the chosen one, input errors,
 * recharge progress and result, and pay-tool loading. getActivity gives the presenter the host
 * activity.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.PayToolVo;

import java.util.List;

/**
 * Recharging a member card as MemberCardRechargePresenter drives it.
 */
public interface AMemberCardRechargeVInterface {

    /**
     * The five preset amounts (cents text) and, in receiveMinRecharge6, the least amount.
     */
    void receiveMinRecharge1(String money);

    void receiveMinRecharge2(String money);

    void receiveMinRecharge3(String money);

    void receiveMinRecharge4(String money);

    void receiveMinRecharge5(String money);

    void receiveMinRecharge6(String money);

    /**
     * choosePayToolIndex is the position within payToolVos of the tool to show as chosen.
     */
    void receivePaymenthod(List<PayToolVo> payToolVos, int choosePayToolIndex);

    void rechargeMoneyIsEmpty();

    void illegalMoney();

    void illegal();

    void selectPayMethodIsEmpty();

    void rechargeing();

    void rechargeFail(String info);

    void rechargeSuccess(Bundle extras);

    Activity getActivity();

    void loadingPayTool();

    void loadingPayToolFail(String message);

    void payFail(String message);

    void inputBiggerThanMin();

    void intputSmallerThanMax(String maxRecharge);

    void cancelLoading();
}
