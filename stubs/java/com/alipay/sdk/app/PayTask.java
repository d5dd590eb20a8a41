/*
 * Stand-in for the Alipay-style payment SDK (com.alipay.sdk.app.PayTask): no account, no key, no
 * network. It answers "not paid" (resultStatus 6001) to every payment, unless a test's own call
 * setPaidForTest(true) says the next payments go through; then, as the provider would, it tells the
 * merchant's server (the back-end stand-in, "pay.notify") that the order is paid and answers 9000.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;

public class PayTask {
    private static final Pattern FIELD = Pattern.compile("(\\w+)=\"([^\"]*)\"");
    private static volatile boolean paidForTest;

    /** Only for tests: whether the next payments are made. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public PayTask(Activity activity) {
    }

    /**
     * Pays the order string; answers "resultStatus={..};memo={..};result={..}".
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (!paidForTest) {
            return "resultStatus={6001};memo={支付未完成};result={}";
        }
        JSONObject notice = new JSONObject();
        Matcher m = FIELD.matcher(orderInfo == null ? "" : orderInfo);
        while (m.find()) {
            if ("out_trade_no".equals(m.group(1))) {
                notice.put("orderId", m.group(2));
            } else if ("total_fee".equals(m.group(1))) {
                notice.put("totalFee", m.group(2));
            }
        }
        notice.put("tradeNo", "T" + System.currentTimeMillis());
        JSONObject answer = JSON.parseObject(Backend.getInstance().call("pay.notify", null, notice.toJSONString()));
        if (answer.getIntValue("code") != 0) {
            return "resultStatus={4000};memo={" + answer.getString("message") + "};result={}";
        }
        return "resultStatus={9000};memo={};result={out_trade_no=\"" + notice.getString("orderId") + "\"&success=\"true\"}";
    }
}
