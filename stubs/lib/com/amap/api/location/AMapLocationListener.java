// Stand-in for AMap's AMapLocationListener (not served by Maven Central): receives location reports.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
