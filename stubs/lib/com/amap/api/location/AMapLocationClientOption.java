// Stand-in for AMap's AMapLocationClientOption (not served by Maven Central): how often the client reports.
package com.amap.api.location;

public class AMapLocationClientOption {

    long interval;
    boolean onceLocation;

    /** The reports do not depend on the mode. */
    public void setLocationMode(AMapLocationMode locationMode) {
    }

    /** Milliseconds between reports when not locating once. */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
