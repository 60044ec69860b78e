// Stand-in for the Tencent location SDK's TencentLocationRequest (com.tencent.map.geolocation), not served by any
// registry. PLAIN STAND-IN for an outside service (see TencentLocationManager): what a location request asks for.
package com.tencent.map.geolocation;

public final class TencentLocationRequest {
    private int requestLevel;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /** How much the answer should hold (0 position only ... 3 with the administrative area, i.e. the city). */
    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }
}
