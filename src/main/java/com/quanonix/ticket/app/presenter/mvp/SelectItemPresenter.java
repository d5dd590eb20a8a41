package com.quanonix.ticket.app.presenter.mvp;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vInterface.ASelectItemVInterface;

/**
 * The generic list picker: a flag naming the list, its items and the item chosen before.
 */
public interface SelectItemPresenter {

    void init(ASelectItemVInterface view, Bundle savedInstanceState, Intent intent);

    void onItemClick(int position);

    /**
     * With send the pick is handed back to the caller; without, the view is let go.
     */
    void sendUpdate(boolean send);
}
