/*
 * Stand-in for the in-house MVP library's presenter base (com.mvp.base): the contracts only extend it,
 * typed by their view.
 */
package com.mvp.base.presenter;

import com.mvp.base.presenter.view.MvpView;

public abstract class MvpPresenter<V extends MvpView> {
}
