/*
 * Pairs a view that only shows a list of CinemaVo with an abstract MvpPresenter for it, whose one
 * declared entry point reads an Intent.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.content.Intent;

import com.mvp.base.presenter.MvpPresenter;
import com.mvp.base.presenter.view.MvpView;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.List;

public interface CinemaListContract {

    interface CinemaListView extends MvpView {
        void showCinemas(List<CinemaVo> beans);

    }

    abstract class CinemaListPresenter extends MvpPresenter<CinemaListView> {

        public abstract void handleIntent(Intent intent);

    }


}
