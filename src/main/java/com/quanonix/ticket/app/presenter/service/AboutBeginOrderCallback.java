/*
 * Receives the answer to FutureResourceService's request for the order about to begin. On success
 * with an order, it broadcasts that order inside the app's own package. On every outcome it stops
 * the service for the start that made the request.
 */
package com.quanonix.ticket.app.presenter.service;

import android.content.Intent;

import com.quanonix.ticket.app.base.ApplicationLifeListener;
import com.quanonix.ticket.biz.model.OrderAboutBeginMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * Broadcasts the order about to begin, when there is one, and ends the service's work.
 */
class AboutBeginOrderCallback extends ServiceCallback<OrderAboutBeginMo> {
    final FutureResourceService service;
    final int startId;

    AboutBeginOrderCallback(FutureResourceService service, int startId) {
        this.service = service;
        this.startId = startId;
    }

    @Override
    public void onSuccess(OrderAboutBeginMo result) {
        if (result != null) {
            Intent intent = new Intent(ApplicationLifeListener.RECEIVER_ACTION);
            intent.putExtra(ApplicationLifeListener.ORDER_EXTRA_KEY, result);
            intent.setPackage(service.getPackageName());
            service.sendBroadcast(intent);
        }
        // stopSelf(startId) only stops the service when no later start has arrived, so a newer
        // request keeps running until its own callback stops it.
        service.stopSelf(startId);
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        service.stopSelf(startId);
    }
}
