/*
 * Handles the web page's "shareInformation" bridge call. The JSON payload is parsed into
 * DataBaseVo2, and action 1 shares the page's title and URL through ShareHelper. No bridge reply
 * is sent here. Instead, code 1 is set on presenter.shareResult and the bridge callback is stored,
 * so WebViewPresenter.onActivityResult can answer once the share returns.
 */
package com.quanonix.ticket.app.presenter.account;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo2;
import com.quanonix.ticket.common.helper.JsonUtils;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.share.ShareHelper;
import com.quanonix.ticket.common.share.SingleMailIntentBuilder;

class ShareInformationHandler implements BridgeHandler {
    final WebViewPresenter presenter;

    ShareInformationHandler(WebViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        DataBaseVo2 dataBaseVo2 = null;
        // Reset on every call, even when parsing fails or the action is unknown, so an earlier
        // code does not carry over.
        this.presenter.shareResult = new DataBaseVo<>();
        try {
            dataBaseVo2 = JsonUtils.fromJson(data, DataBaseVo2.class);
            Logger.debug("ActivityFragmentVM", "shareInformation-->data=" + data + "," + dataBaseVo2.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A payload that fails to parse leaves dataBaseVo2 null, so nothing is shared and no
        // callback is stored.
        if (dataBaseVo2 != null) {
            switch (dataBaseVo2.getAction()) {
                case 1:
                    String title = dataBaseVo2.getData().getTitle();
                    String url = dataBaseVo2.getData().getUrl();
                    ShareHelper.share(SingleMailIntentBuilder.create()
                            .setText(url).setHtmlText(url)
                            .setTitle(title).getContent(), title, "text/*", this.presenter.activity);
                    this.presenter.shareResult.setCode(1);
                    // Stored only for action 1, so other actions never get a bridge reply.
                    this.presenter.shareCallback = function;
                    break;
                default:
                    break;
            }
        }
    }
}
