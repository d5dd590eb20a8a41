/*
 * Pairs a member card view with an abstract MvpPresenter for it. The view shows card info, a
 * single card, a count, toasts with a failure flag, and progress, empty and retry states. The
 * presenter reads an Intent, exposes a CinemaVo, and declares separate calls to load the cards and
 * to refresh them.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.content.Intent;

import com.mvp.base.presenter.MvpPresenter;
import com.mvp.base.presenter.view.MvpView;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardInfoVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

public interface MemberCardContract {

    interface MemberCardView extends MvpView {

        void showCardInfo(MemberCardInfoVo cardsVo);

        void showCard(MemberCardVo detail);

        void showToast(String message, boolean fail);

        void showCount(int size);

        void showProgress();

        void showEmptyState();

        void showRetry();

        void hideProgress();
    }

    abstract class MemberCardPresenter extends MvpPresenter<MemberCardView> {

        public abstract void handleIntent(Intent intent);

        public abstract CinemaVo getCinema();

        public abstract void loadMemberCards();

        public abstract void refreshCards();
    }

}
