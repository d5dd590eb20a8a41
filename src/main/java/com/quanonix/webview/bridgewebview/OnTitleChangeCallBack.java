package com.quanonix.webview.bridgewebview;

/**
 * Receives the title of each page the bridge web view shows.
 */
public interface OnTitleChangeCallBack {

    void onTitleChange(String title);
}
