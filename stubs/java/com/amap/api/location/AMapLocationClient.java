/*
 * Stand-in for the AMap location SDK (com.amap.api.location): the device position comes from the
 * setting "amap.location" ("latitude,longitude": a system property, or else the string of that name
 * in the app's default shared preferences); the city and district are the nearest ones of the data
 * file (backend/world.json). With no setting, the fix fails (no position, no city). One fix per
 * startLocation, on the main thread.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.alibaba.fastjson.JSONObject;

import backend.Backend;
import backend.World;

/**
 * startLocation works out the fix on the calling thread and posts one runnable to the main thread
 * to deliver it; pending keeps that runnable so stopLocation and onDestroy can withdraw a fix not
 * yet delivered, and locate keeps the strictly nearest district over every city's districts.
 */
public class AMapLocationClient {
    private static final String SETTING = "amap.location";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private Runnable pending;

    public AMapLocationClient(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        final AMapLocation location = locate();
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        };
        handler.post(pending);
    }

    public void stopLocation() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private String setting() {
        String value = System.getProperty(SETTING);
        if ((value == null || value.isEmpty()) && context != null) {
            value = PreferenceManager.getDefaultSharedPreferences(context).getString(SETTING, null);
        }
        return value;
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("amap");
        String value = setting();
        double latitude;
        double longitude;
        try {
            String[] parts = value.split(",");
            latitude = Double.parseDouble(parts[0].trim());
            longitude = Double.parseDouble(parts[1].trim());
        } catch (RuntimeException e) {
            return location;
        }
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        JSONObject nearestCity = null;
        JSONObject nearestDistrict = null;
        int best = Integer.MAX_VALUE;
        for (JSONObject city : Backend.getInstance().getWorld().rows("cities")) {
            for (Object d : city.getJSONArray("districts")) {
                JSONObject district = (JSONObject) d;
                int distance = World.distance(latitude, longitude, district.getDoubleValue("latitude"), district.getDoubleValue("longitude"));
                if (distance < best) {
                    best = distance;
                    nearestCity = city;
                    nearestDistrict = district;
                }
            }
        }
        if (nearestCity != null) {
            location.setCity(nearestCity.getString("cityName") + "市");
            location.setCityCode(nearestCity.getString("areaCode"));
            location.setAdCode(nearestDistrict.getString("adCode"));
        }
        return location;
    }
}
