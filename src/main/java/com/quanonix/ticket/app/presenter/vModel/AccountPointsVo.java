/*
 * Holds the points page's data taken from an AccountPointsMo: the total (defaulting to "0"), the
 * rules text as given, and its own list of the history rows.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;

import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.biz.model.AccountPointsMo;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's points, the rules text and the history rows.
 */
public class AccountPointsVo extends BaseObservable {
    private String totalPoints;
    private String accountPointRulesTips;
    /**
     * Starts empty, so when the model's list is null, getAccountPointOrders returns an empty list
     * rather than null.
     */
    private List<AccountPointDetail> accountPointOrders = new ArrayList<AccountPointDetail>();

    public AccountPointsVo(AccountPointsMo mo) {
        totalPoints = mo.totalPoints != null ? mo.totalPoints : "0";
        accountPointRulesTips = mo.pointRulesTips;
        if (mo.accountPointOrders != null) {
            accountPointOrders.addAll(mo.accountPointOrders);
        }
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public String getAccountPointRulesTips() {
        return accountPointRulesTips;
    }

    public List<AccountPointDetail> getAccountPointOrders() {
        return accountPointOrders;
    }
}
