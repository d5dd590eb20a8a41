package com.quanonix.ticket.app.presenter.util;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * The line the pay-tool dialog shows above the pay tools.
 */
public class PayToolProvider {

    private static PayToolProvider instance;

    public static synchronized PayToolProvider getInstance() {
        if (instance == null) {
            instance = new PayToolProvider();
        }
        return instance;
    }

    /**
     * The amount to pay (cents text) as shown; with a discount of 0 or more (cents) its label and
     * amount follow. orderType names the kind of order paid (403 a member-card level).
     */
    public String getPayToolInfo(String amount, int discount, String discountLabel, int orderType) {
        String info = TicketBaseApplication.formatStr(R.string.pay_tool_amount, MoneyFormatter.getInstance().formatMoney(amount));
        if (discount >= 0 && discountLabel != null && discountLabel.length() > 0) {
            info = info + " " + discountLabel + " -￥" + MoneyFormatter.getInstance().format(discount);
        }
        return info;
    }
}
