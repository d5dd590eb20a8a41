// Stand-in for com.github.lzyzsd.jsbridge.CallBackFunction of the JsBridge library (not served):
// the answer a handler sends back to the calling page.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
