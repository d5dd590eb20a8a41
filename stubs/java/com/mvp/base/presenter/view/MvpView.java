/*
 * Stand-in for the in-house MVP library's view marker (com.mvp.base): the contracts' views extend it.
 */
package com.mvp.base.presenter.view;

public interface MvpView {
}
