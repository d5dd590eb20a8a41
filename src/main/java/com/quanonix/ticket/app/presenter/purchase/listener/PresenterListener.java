package com.quanonix.ticket.app.presenter.purchase.listener;

/**
 * Callbacks fired by CardPresenter subclasses; count comes straight from select.
 */
public interface PresenterListener {//选择逻辑事件

    void onSelect(int count);

    void onCancelSelect(int count);

    void onNext();

    void onCancel();
}
