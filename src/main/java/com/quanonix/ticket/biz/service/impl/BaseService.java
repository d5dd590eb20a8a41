/*
 * Every service call runs through request, which hands the API name, parameters and result type to
 * the Shawshank singleton and relays its listener events to a RequestCallback. requestAndPay
 * builds on request: the order it gets back is handed to PayManager, and the caller's callback
 * hears of it only once the payment ends. params builds the name/value maps the services send, and
 * cancel forwards a tag to Shawshank so the calls started with that tag can be stopped.
 */
package com.quanonix.ticket.biz.service.impl;

import android.app.Activity;

import com.alipics.movie.shawshank.Shawshank;
import com.alipics.movie.shawshank.ShawshankListener;
import com.quanonix.ticket.common.pay.PayCallback;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends a service's requests through Shawshank and hands the answers to the RequestCallback.
 */
public class BaseService {
    /** resultCode of a failed payment; its message is "code|description". */
    public static final int PAY_FAILED = -200;

    /**
     * Sends apiName with the JSON of params; the answer is read as resultType.
     */
    protected <T> void request(int tag, String apiName, Object params, Type resultType, final RequestCallback<T> callback) {
        Shawshank.getInstance().asyncRequest(tag, apiName, params, resultType, new ShawshankListener<T>() {
            @Override
            public void onPreExecute() {
                // Each relay checks for a null callback, so request may be called with none and
                // the call is still sent.
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onSuccess(T result) {
                if (callback != null) {
                    // onResult always comes first, with isCache false, then onSuccess with the
                    // same object; this path never reports a cached answer.
                    callback.onResult(false, result);
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFail(int resultCode, int returnCode, String returnMessage) {
                if (callback != null) {
                    callback.onFailure(resultCode, returnCode, returnMessage);
                }
            }
        });
    }

    /**
     * Sends apiName, which makes an order, then pays the order through PayManager. A payment not made
     * answers the order with orderSuccessNotPayYet; a refused one answers onFailure(PAY_FAILED, ...).
     */
    protected void requestAndPay(final Activity activity, int tag, String apiName, Object params, final RequestCallback<BasePayMo> callback) {
        // The caller's callback is used here without a null check, unlike in request, so
        // requestAndPay needs a non-null callback.
        request(tag, apiName, params, BasePayMo.class, new RequestCallback<BasePayMo>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            // Left empty so the caller hears nothing of the order until the payment settles.
            @Override
            public void onResult(boolean isCache, BasePayMo result) {
            }

            @Override
            public void onSuccess(final BasePayMo order) {
                PayManager.getInstance().pay(activity, order.orderId, order.payMethod, null, null, new PayCallback() {
                    @Override
                    public void onPayStart() {
                    }

                    @Override
                    public void onPaySuccess() {
                        // The flag is set to false explicitly because the same order object from
                        // the server is the one handed back as the answer.
                        order.orderSuccessNotPayYet = false;
                        callback.onResult(false, order);
                        callback.onSuccess(order);
                    }

                    @Override
                    public void onPayFailure(int errorCode, int resultCode, String desc) {
                        // ERROR_NOT_PAID still counts as success: the order exists, so the caller
                        // gets it with orderSuccessNotPayYet true. Any other error, e.g.
                        // resultCode 4000 with desc "x", becomes onFailure(PAY_FAILED, 4000,
                        // "4000|x").
                        if (errorCode == PayManager.ERROR_NOT_PAID) {
                            order.orderSuccessNotPayYet = true;
                            callback.onResult(false, order);
                            callback.onSuccess(order);
                        } else {
                            callback.onFailure(PAY_FAILED, resultCode, resultCode + "|" + desc);
                        }
                    }
                });
            }

            @Override
            public void onFailure(int resultCode, int returnCode, String returnMessage) {
                callback.onFailure(resultCode, returnCode, returnMessage);
            }
        });
    }

    /**
     * The parameters of a request given as name, value, name, value...
     */
    protected static Map<String, Object> params(Object... namesAndValues) {
        Map<String, Object> map = new HashMap<>();
        // Names sit at even indexes with their values after them; with an odd count the last name
        // is dropped, e.g. params("a", 1, "b") gives {a=1}. A non-String name throws
        // ClassCastException, and a repeated name keeps its last value.
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return map;
    }

    public void cancel(int tag) {
        // Only the tag reaches Shawshank, with nothing saying which service sent a call, so
        // services that use the same tag share this cancel.
        Shawshank.getInstance().cancel(tag);
    }
}
