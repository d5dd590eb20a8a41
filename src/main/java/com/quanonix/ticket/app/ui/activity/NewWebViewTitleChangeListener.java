/*
 * Passes each title reported by the bridge web view to the activity's updateTitle, so the screen
 * title follows the loaded page.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.webview.bridgewebview.OnTitleChangeCallBack;

class NewWebViewTitleChangeListener implements OnTitleChangeCallBack {
    final NewWebViewActivity activity;

    NewWebViewTitleChangeListener(NewWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleChange(String title) {
        activity.updateTitle(title);
    }
}
