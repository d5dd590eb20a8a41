/*
 * Applies the goods-list response to the page held by GoodsOrderPresenter. onStart shows a loading
 * dialog and enables the page. A cached result fills in the selected goods and adapter without
 * touching the dialog. A network success also dismisses the dialog, refreshes bindings and
 * rebuilds the summary list. A failure dismisses the dialog, shows the server's message or a
 * default one, and disables the page.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.shawshank.RequestCallback;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;

class GoodsLoadCallback implements RequestCallback<GoodsMo> {

    final GoodsOrderPresenter presenter;

    GoodsLoadCallback(GoodsOrderPresenter goodsOrderPresenter) {
        this.presenter = goodsOrderPresenter;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().showLoading(this.presenter.activity, TicketBaseApplication.getResString(R.string.load_good_list), Boolean.valueOf(false));
        this.presenter.page.goodsEmptyMessage.setLoading(false);
        // The page starts each request enabled. Only onFailure disables it.
        this.presenter.page.setEnabled(true);
    }

    @Override
    public void onResult(boolean isCache, GoodsMo result) {
        // Non-cached results reaching this method are ignored; onSuccess handles those.
        if (isCache) {
            this.presenter.page.setSelectedGoods(result);
            this.presenter.page.setEnabled(true);
            this.presenter.page.updateGoods(result);
            this.presenter.page.initGoodsAdapter(this.presenter.activity, this.presenter);
        }
    }

    @Override
    public void onSuccess(GoodsMo result) {
        DialogManager.getInstance().dismissLoading();
        this.presenter.page.setSelectedGoods(result);
        this.presenter.page.updateGoods(result);
        this.presenter.page.initGoodsAdapter(this.presenter.activity, this.presenter);
        this.presenter.page.refreshBindings();
        this.presenter.refreshGoodsList();
    }

    @Override
    public void onFailure(int errCode, int subCode, String errorMsg) {
        DialogManager.getInstance().dismissLoading();
        // When errorMsg is empty, the default load-failure string is shown instead.
        if (EmptyChecker.getInstance().isEmpty(errorMsg)) {
            this.presenter.page.goodsEmptyMessage.setTitle(TicketBaseApplication.getResString(R.string.get_good_fail));
        } else {
            this.presenter.page.goodsEmptyMessage.setTitle(errorMsg);
        }
        // These flags are the reverse of onStart's: loading set to true and the page disabled.
        this.presenter.page.goodsEmptyMessage.setLoading(true);
        this.presenter.page.setEnabled(false);
        this.presenter.page.refreshBindings();
    }
}
