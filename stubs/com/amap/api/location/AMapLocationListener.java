// Stand-in for the AMap location SDK's AMapLocationListener (com.amap.api.location): the callback
// that receives each result of an AMapLocationClient, on the main thread.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
