/*
 * Stores the points rule text from AccountService in PointsGiftPresenter.placeholder and notifies
 * binding id 88. onResult passes only cached results on to onSuccess, and failures leave the
 * current text.
 */
package com.quanonix.ticket.app.presenter.account;

import android.text.TextUtils;

import com.quanonix.ticket.common.shawshank.RequestCallback;

class TipCallback implements RequestCallback<String> {
    final PointsGiftPresenter presenter;

    TipCallback(PointsGiftPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(boolean isCache, String result) {
        if (isCache) {
            onSuccess(result);
        }
    }

    @Override
    public void onSuccess(String s) {
        // Null or empty text is ignored, so placeholder keeps its --- default or its last value.
        if (!TextUtils.isEmpty(s)) {
            presenter.placeholder = s;
            presenter.notifyPropertyChanged(88);
        }
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
    }
}
