/*
 * Handles the reply to FilmCommentListPresenter's to-comment request. A loading dialog shows while
 * the request runs. On success presenter.films is rebuilt from the reply and pushed to the
 * adapter. On failure the loading flag is set. Only cached results reach onSuccess through
 * onResult.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

import java.util.List;

class FilmListCallback implements RequestCallback<List<FilmSimpleMo>> {
    final FilmCommentListPresenter presenter;

    FilmListCallback(FilmCommentListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().showLoading(presenter.activity, "", Boolean.valueOf(true));
    }

    @Override
    public void onResult(boolean isCache, List<FilmSimpleMo> mos) {
        if (isCache)
            onSuccess(mos);
    }

    @Override
    public void onSuccess(List<FilmSimpleMo> mos) {
        DialogManager.getInstance().dismissLoading();

        // films is cleared before the null check, so a null or empty reply hands an empty list to
        // the adapter.
        presenter.films.clear();
        presenter.loadingState.setLoading(false);

        if (mos != null && mos.size() > 0) {
            for (FilmSimpleMo mo : mos) {
                FilmSimpleVo vo = new FilmSimpleVo(mo);
                // Every item gets the same growth value from presenter.growthInfo.
                vo.setGrowthValue(presenter.growthInfo.growthValue);
                presenter.films.add(vo);

            }
        }

        presenter.adapter.replaceItems(presenter.films);
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        DialogManager.getInstance().dismissLoading();

        // On failure films and the adapter keep their previous contents; only the flag changes.
        presenter.loadingState.setLoading(true);
    }
}
