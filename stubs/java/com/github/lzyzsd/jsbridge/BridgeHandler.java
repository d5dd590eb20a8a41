// Stand-in for com.github.lzyzsd.jsbridge.BridgeHandler of the JsBridge library (not served):
// a Java handler that a page calls by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
