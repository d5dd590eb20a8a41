/*
 * Stand-in for the AMap location SDK (com.amap.api.location): the listener of the device position.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
