// Stand-in for the Tencent location SDK's TencentLocation (com.tencent.map.geolocation), not served by any registry.
// PLAIN STAND-IN for an outside service (see TencentLocationManager): a located position as the app reads it (its city).
package com.tencent.map.geolocation;

public interface TencentLocation {
    /** The error code passed with a good fix. */
    int ERROR_OK = 0;
    /** The error code passed when no position could be found. */
    int ERROR_UNKNOWN = 404;

    /** The city of the position, e.g. "上海市". */
    String getCity();
}
