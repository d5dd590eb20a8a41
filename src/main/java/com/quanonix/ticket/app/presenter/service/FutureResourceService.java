/*
 * Background service started with an action. When the "extra" value asks for the about-to-begin
 * order, it requests that order from OrderService and leaves the broadcast and the stop to
 * AboutBeginOrderCallback. Any other start stops it at once, and binding is refused. The service's
 * hashCode tags every request, so onDestroy can cancel whatever is still pending.
 */
package com.quanonix.ticket.app.presenter.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;

/**
 * 后台资源下载
 * Started by the action FUTURE_RESOURCE_DOWNLOADER. With the extra "APP_GET_ABOUT_BEGIN_ORDER" it
 * fetches the signed-in account's order whose show starts soon and broadcasts it
 * (ApplicationLifeListener.RECEIVER_ACTION, extra ORDER_EXTRA_KEY) to this app only.
 */
public class FutureResourceService extends Service {

    public static final String ACTION = "com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER";
    static final String EXTRA_KEY = "extra";
    static final String GET_ABOUT_BEGIN_ORDER = "APP_GET_ABOUT_BEGIN_ORDER";

    OrderService orderService;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && GET_ABOUT_BEGIN_ORDER.equals(intent.getStringExtra(EXTRA_KEY))) {
            if (orderService == null) {
                // Created on first use and kept, so later starts and the cancel in onDestroy all
                // go through the same instance.
                orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceImpl.class.getName());
            }
            orderService.getAboutBeginOrder(hashCode(), new AboutBeginOrderCallback(this, startId));
        } else {
            stopSelf(startId);
        }
        // START_NOT_STICKY: if the process is killed, the service is not restarted with a null
        // intent.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (orderService != null) {
            orderService.cancel(hashCode());
        }
        super.onDestroy();
    }
}
