package com.quanonix.ticket.app.presenter.purchase.listener;

/**
 * Callbacks fired by CardPresenter subclasses; position comes straight from select.
 */
public interface PresenterListener {//选择逻辑事件

    void onSelect(int position);

    void onCancelSelect(int position);

    void onNext();

    void onCancel();
}
