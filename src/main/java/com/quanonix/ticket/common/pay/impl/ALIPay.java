/*
 * Pays an order through the payment provider's SDK in three steps: the PayService fetches the
 * order's pay parameters, a background thread hands params.payInfo to PayTask, and the answer is
 * posted back to the main thread, where handleResult turns it into one PayCallback call. A failed
 * parameter request skips the SDK and reports ERROR_FAILED with the server's return code.
 */
package com.quanonix.ticket.common.pay.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.biz.service.PayService;
import com.quanonix.ticket.biz.service.impl.PayServiceImpl;
import com.quanonix.ticket.common.pay.PayCallback;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.pay.model.PayParamsMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pays an order through the payment provider's SDK: the server prepares the order string, the SDK
 * pays it and answers "resultStatus={9000};memo={...};result={...}" (9000 paid, 6001 cancelled).
 */
public class ALIPay {
    public static final String RESULT_PAID = "9000";
    public static final String RESULT_CANCELLED = "6001";
    public static final String RESULT_PROCESSING = "8000";
    /**
     * Matches each name={value} pair of the SDK answer, capturing the name and the text between
     * the braces.
     */
    private static final Pattern FIELD = Pattern.compile("(\\w+)=\\{([^}]*)\\}");

    public void pay(final Activity activity, String orderId, final PayCallback callback) {
        PayService service = (PayService) ShawshankServiceManager.getSafeShawshankService(PayService.class.getName(), PayServiceImpl.class.getName());
        service.getPayParams(hashCode(), orderId, new ServiceCallback<PayParamsMo>() {
            @Override
            public void onSuccess(final PayParamsMo params) {
                // the SDK's pay blocks until the payment ends, so it runs off the main thread
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final String result = new PayTask(activity).pay(params.payInfo, true);
                        // Posting to the main looper keeps PayCallback on the main thread, as
                        // PayCallback promises.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                handleResult(result, callback);
                            }
                        });
                    }
                }, "ALIPay").start();
            }

            @Override
            public void onFailure(int resultCode, int returnCode, String returnMessage) {
                callback.onPayFailure(PayManager.ERROR_FAILED, returnCode, returnMessage);
            }
        });
    }

    void handleResult(String result, PayCallback callback) {
        String status = null;
        String memo = null;
        // A null answer is matched as empty text, leaving status null and ending in ERROR_FAILED
        // with code -1.
        Matcher m = FIELD.matcher(result == null ? "" : result);
        while (m.find()) {
            if ("resultStatus".equals(m.group(1))) {
                status = m.group(2);
            } else if ("memo".equals(m.group(1))) {
                memo = m.group(2);
            }
        }
        if (RESULT_PAID.equals(status)) {
            callback.onPaySuccess();
        } else if (RESULT_CANCELLED.equals(status) || RESULT_PROCESSING.equals(status)) {
            // Cancelled (6001) and processing (8000) both count as not paid; both are numeric
            // strings, so parseInt cannot throw here.
            callback.onPayFailure(PayManager.ERROR_NOT_PAID, Integer.parseInt(status), memo);
        } else {
            int code;
            try {
                code = Integer.parseInt(status);
            } catch (NumberFormatException e) {
                // A missing or non-numeric status becomes -1, while e.g. resultStatus={4000} gives
                // ERROR_FAILED with code 4000.
                code = -1;
            }
            callback.onPayFailure(PayManager.ERROR_FAILED, code, memo);
        }
    }
}
