/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation:TencentLocationSdk), whose
 * native ARM libraries do not run here: it reports the city a test has set with
 * setStandInLocation, or, with none set, no location (error 404 and a location whose city is
 * null), as a phone with location switched off does. The result reaches the listener on the given
 * looper, after the call returns.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {

    private static final TencentLocationManager INSTANCE = new TencentLocationManager();
    private static volatile String standInCity;

    public static TencentLocationManager getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Sets the city the "device" is in; null means no location can be found.
     */
    public static void setStandInLocation(String city) {
        standInCity = city;
    }

    /**
     * Returns 0: the request was accepted.
     */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener,
                                          Looper looper) {
        final String city = standInCity;
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
            TencentLocation location = () -> city;
            if (city != null) {
                listener.onLocationChanged(location, TencentLocation.ERROR_OK, "OK");
            } else {
                listener.onLocationChanged(location, TencentLocation.ERROR_UNKNOWN,
                        "ERROR_NOCELL&WIFI_LOCATIONSWITCHOFF");
            }
        });
        return 0;
    }
}
