package com.quanonix.ticket.app.presenter.util;

import java.math.BigDecimal;

/**
 * Amounts are carried as cents (a long, or its decimal text) and shown as yuan without trailing
 * zeros: 1250 shows as "12.5", 1200 as "12".
 */
public class MoneyFormatter {

    private static MoneyFormatter instance;

    public static synchronized MoneyFormatter getInstance() {
        if (instance == null) {
            instance = new MoneyFormatter();
        }
        return instance;
    }

    public String format(long cents) {
        BigDecimal yuan = BigDecimal.valueOf(cents, 2).stripTrailingZeros();
        if (yuan.scale() < 0) {
            yuan = yuan.setScale(0);
        }
        return yuan.toPlainString();
    }

    /**
     * What an order's privilege lists take off, as the order's screens show it: 1950 gives "-￥19.5".
     */
    public String formatAmount(long cents) {
        return "-￥" + format(cents);
    }

    /**
     * Cents text to cents; null, empty or unparsable text gives 0.
     */
    public long parseAmount(String cents) {
        try {
            return Long.parseLong(cents.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Cents text shown as yuan, e.g. "5000" gives "50".
     */
    public String formatMoney(String cents) {
        return format(parseAmount(cents));
    }
}
