// Stand-in for com.github.lzyzsd.jsbridge.BridgeWebView of the JsBridge library (not served):
// an android.webkit.WebView with a registry of named Java handlers. The page calls
// WebViewJavascriptBridge.callHandler(name, data, callback); the call reaches the handler
// registered under that name on the main thread, and the handler's answer goes back to the
// page's callback.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    static final String JS_OBJECT = "JsBridgeNative";

    /**
     * Defines window.WebViewJavascriptBridge in the page; run after each page load.
     */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var id=0,cbs={};window.WebViewJavascriptBridge={"
            + "callHandler:function(n,d,cb){var c='cb_'+(++id);if(cb)cbs[c]=cb;"
            + JS_OBJECT + ".send(n,typeof d==='string'?d:JSON.stringify(d),c);},"
            + "_handleResponse:function(c,d){var f=cbs[c];delete cbs[c];if(f)f(d);}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<String, BridgeHandler>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeBridge(), JS_OBJECT);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /**
     * Makes WebViewJavascriptBridge available to the page that has just loaded.
     */
    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    /**
     * Runs the handler registered under handlerName; a name nobody registered is dropped.
     */
    void dispatch(String handlerName, String data, final String callbackId) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            return;
        }
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(String answer) {
                evaluateJavascript("WebViewJavascriptBridge._handleResponse('" + callbackId + "',"
                        + JSONObject.quote(answer == null ? "" : answer) + ")", null);
            }
        });
    }

    /**
     * Called by the page's script on a binder thread; handlers run on the main thread.
     */
    class NativeBridge {
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatch(handlerName, data, callbackId);
                }
            });
        }
    }
}
