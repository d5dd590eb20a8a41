package com.quanonix.ticket.app.presenter.pInterface.impl;

import android.content.Intent;
import android.os.Bundle;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.pInterface.MemberCardRechargePresenter;
import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardRechargeVInterface;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.impl.MemberCardServiceImpl;
import com.quanonix.ticket.common.helper.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The card comes from the "memberCard" extra. Amounts are cents; a typed amount is yuan with two
 * decimals at most, between MIN_RECHARGE and MAX_RECHARGE. A preset and a typed amount exclude
 * each other: the last one chosen counts.
 */
public class MemberCardRechargePresenterImpl implements MemberCardRechargePresenter {

    static final String[] PRESET_AMOUNTS = {"5000", "10000", "20000", "30000", "50000"};
    static final long MIN_RECHARGE = 5000;
    static final long MAX_RECHARGE = 500000;

    private static final String AMOUNT_KEY = "rechargeAmount";
    private static final String PAY_TOOL_KEY = "payToolIndex";

    AMemberCardRechargeVInterface view;
    MemberCardVo card;
    List<PayToolVo> payTools = new ArrayList<>();
    int payToolIndex = -1;
    /**
     * The preset chosen (cents text), or null while the typed amount counts.
     */
    String presetAmount;
    String inputAmount;
    /**
     * The amount sent with the recharge, yuan text.
     */
    String amount;

    MemberCardService service;

    @Override
    public void attachView(AMemberCardRechargeVInterface view, Bundle savedInstanceState, Intent intent) {
        this.view = view;
        service = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), MemberCardServiceImpl.class.getName());
        if (intent != null) {
            card = (MemberCardVo) intent.getSerializableExtra("memberCard");
        }
        if (savedInstanceState != null) {
            presetAmount = savedInstanceState.getString(AMOUNT_KEY);
            payToolIndex = savedInstanceState.getInt(PAY_TOOL_KEY, -1);
        }
        view.receiveMinRecharge1(PRESET_AMOUNTS[0]);
        view.receiveMinRecharge2(PRESET_AMOUNTS[1]);
        view.receiveMinRecharge3(PRESET_AMOUNTS[2]);
        view.receiveMinRecharge4(PRESET_AMOUNTS[3]);
        view.receiveMinRecharge5(PRESET_AMOUNTS[4]);
        view.receiveMinRecharge6(String.valueOf(MIN_RECHARGE));
    }

    @Override
    public void detachView(boolean keepView) {
        if (service != null) {
            service.cancel(hashCode());
        }
        if (!keepView) {
            view = null;
        }
    }

    @Override
    public Bundle saveInstanceState(Bundle outState) {
        outState.putString(AMOUNT_KEY, presetAmount);
        outState.putInt(PAY_TOOL_KEY, payToolIndex);
        return outState;
    }

    @Override
    public void loadPayTools() {
        service.getPayTools(hashCode(), new PayToolsCallback(this));
    }

    @Override
    public void selectRechargeAmount(int index) {
        if (index >= 1 && index <= PRESET_AMOUNTS.length) {
            presetAmount = PRESET_AMOUNTS[index - 1];
        }
    }

    @Override
    public void setInputAmount(String amount) {
        inputAmount = amount;
        // Typing replaces a preset; the presets clear the input before they are chosen.
        presetAmount = null;
    }

    @Override
    public void selectPayTool(int position) {
        if (position >= 0 && position < payTools.size()) {
            payToolIndex = position;
        }
    }

    /**
     * The typed amount in cents, -1 when it is no number, -2 when it has more than two decimals.
     */
    static long parseInput(String input) {
        try {
            BigDecimal yuan = new BigDecimal(input.trim());
            if (yuan.scale() > 2) {
                return -2;
            }
            return yuan.movePointRight(2).longValueExact();
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Checks run in order: an amount, a valid amount, its bounds, then a pay tool.
     */
    @Override
    public void recharge() {
        long cents;
        if (presetAmount != null) {
            cents = MoneyFormatter.getInstance().parseAmount(presetAmount);
        } else if (StringUtils.isEmpty(inputAmount) || inputAmount.trim().length() == 0) {
            view.rechargeMoneyIsEmpty();
            return;
        } else {
            cents = parseInput(inputAmount);
            if (cents == -1) {
                view.illegal();
                return;
            }
            if (cents <= 0) {
                view.illegalMoney();
                return;
            }
        }
        if (cents < MIN_RECHARGE) {
            view.inputBiggerThanMin();
            return;
        }
        if (cents > MAX_RECHARGE) {
            view.intputSmallerThanMax(MoneyFormatter.getInstance().format(MAX_RECHARGE));
            return;
        }
        if (payToolIndex < 0 || payToolIndex >= payTools.size()) {
            view.selectPayMethodIsEmpty();
            return;
        }
        amount = MoneyFormatter.getInstance().format(cents);
        service.recharge(view.getActivity(), hashCode(), card != null ? card.getCardNo() : null, amount,
                payTools.get(payToolIndex).getPayMethod(), new RechargeCallback(this));
    }
}
