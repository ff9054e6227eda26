/*
 * Stand-in for the Tencent location SDK (see TencentLocationManager.java): the request options;
 * the app passes none (null).
 */
package com.tencent.map.geolocation;

public class TencentLocationRequest {
}
