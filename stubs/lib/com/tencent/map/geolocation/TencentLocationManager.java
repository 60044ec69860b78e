// Stand-in for the Tencent location SDK's TencentLocationManager (com.tencent.map.geolocation), not served by any
// registry. PLAIN STAND-IN for an outside service: it does not ask Tencent or the device where it is. The position
// is a setting: the system property "tencent.location.city" names the city every request answers with; without it
// (or when it is empty) every request answers TencentLocation.ERROR_UNKNOWN. The answer comes once per request,
// on the main thread, unless the listener has been removed by then.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class TencentLocationManager {
    /** The setting that names the city the stand-in answers with. */
    public static final String CITY_PROPERTY = "tencent.location.city";

    private static TencentLocationManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<TencentLocationListener> listeners = new ArrayList<>();

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /** Starts a request; 0 = started (the answer comes to the listener later), as the SDK returns. */
    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
        final String city = System.getProperty(CITY_PROPERTY, "");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (listeners) {
                    if (!listeners.contains(listener)) {
                        return;
                    }
                }
                if (city.isEmpty()) {
                    listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "no position known");
                } else {
                    listener.onLocationChanged(new TencentLocation() {
                        @Override
                        public String getCity() {
                            return city;
                        }
                    }, TencentLocation.ERROR_OK, "OK");
                }
            }
        });
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }
}
