/*
 * Stand-in for the Tencent location SDK (see TencentLocationManager.java): a located position.
 */
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;
    int ERROR_UNKNOWN = 404;

    /**
     * The city name, or null when no location was found.
     */
    String getCity();
}
