/*
 * Stand-in for the Shawshank network SDK's service locator (com.alipics.movie.shawshank.service):
 * creates each service implementation once, by class name, and hands out that one instance.
 */
package com.alipics.movie.shawshank.service;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ShawshankServiceManager {
    private static final String TAG = "ShawshankServiceManager";
    private static final Map<String, Object> services = new HashMap<>();

    /**
     * @return the one instance of implName, which must implement interfaceName; null when it can't be made
     */
    public static synchronized Object getSafeShawshankService(String interfaceName, String implName) {
        Object service = services.get(implName);
        if (service != null) {
            return service;
        }
        try {
            Class<?> iface = Class.forName(interfaceName);
            Class<?> impl = Class.forName(implName);
            if (!iface.isAssignableFrom(impl)) {
                Log.e(TAG, implName + " does not implement " + interfaceName);
                return null;
            }
            service = impl.newInstance();
            services.put(implName, service);
            return service;
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "cannot create " + implName, e);
            return null;
        }
    }
}
