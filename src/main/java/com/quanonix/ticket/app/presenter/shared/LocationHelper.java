/*
 * Wraps a single AMapLocationClient for a listener fixed at construction. startLocation creates
 * the client when there is none, on first use or after a stop, and starts updates. stopLocation
 * stops the client, destroys it and drops it.
 */
package com.quanonix.ticket.app.presenter.shared;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * Locates the device through AMap and hands each position to the listener, until stopped.
 */
public class LocationHelper {
    private final AMapLocationListener listener;
    private AMapLocationClient client;

    public LocationHelper(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (client == null) {
            client = new AMapLocationClient(TicketBaseApplication.getContext());
            client.setLocationListener(listener);
        }
        client.startLocation();
    }

    public void stopLocation() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            // Cleared so the next startLocation builds a fresh client instead of restarting a
            // destroyed one.
            client = null;
        }
    }
}
