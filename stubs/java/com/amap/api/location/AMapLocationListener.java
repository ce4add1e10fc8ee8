// Stand-in for AMap's location SDK (com.amap.api.location), a device position service: a plain stand-in written
// from the app's calls only (see AMapLocationClient). Told each position found, on the main thread.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
