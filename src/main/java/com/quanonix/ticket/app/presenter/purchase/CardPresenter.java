/*
 * Base for the card presenters: it holds the PresenterListener weakly, and subclasses send their
 * select and goNext calls to it through getListener, which returns null once the listener is
 * collected.
 */
package com.quanonix.ticket.app.presenter.purchase;

import com.quanonix.ticket.app.presenter.purchase.listener.PresenterListener;

import java.lang.ref.WeakReference;

public abstract class CardPresenter {
    private WeakReference<PresenterListener> listenerRef;

    public CardPresenter(PresenterListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    public PresenterListener getListener() {
        return listenerRef.get() != null ? listenerRef.get() : null;
    }

    public abstract void select(int position);

    public abstract void goNext();

    public abstract boolean isHighlighted();

    public abstract boolean isAvailable();

    public abstract int getTitleResId();

    /**
     * Must be the last call, because it nulls listenerRef, which getListener then reads.
     */
    public void release() {
        listenerRef.clear();
        listenerRef = null;
    }
}
