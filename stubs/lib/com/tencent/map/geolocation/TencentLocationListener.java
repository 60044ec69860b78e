// Stand-in for the Tencent location SDK's TencentLocationListener (com.tencent.map.geolocation), not served by any
// registry. PLAIN STAND-IN for an outside service (see TencentLocationManager): the callbacks of a location request.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    /** A fix (error == TencentLocation.ERROR_OK) or the failure to find one (any other error, with a reason). */
    void onLocationChanged(TencentLocation location, int error, String reason);

    /** A change of the device's location sources (gps, wifi, cell); name, status and a description. */
    void onStatusUpdate(String name, int status, String desc);
}
