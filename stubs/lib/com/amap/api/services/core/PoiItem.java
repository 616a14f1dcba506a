// Stand-in for AMap's PoiItem (not served by Maven Central): one place in a place search result.
package com.amap.api.services.core;

public class PoiItem {

    private final String title;
    private final String snippet;
    private final int distance;
    private final LatLonPoint point;

    public PoiItem(String title, String snippet, int distance, LatLonPoint point) {
        this.title = title;
        this.snippet = snippet;
        this.distance = distance;
        this.point = point;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    /** The place's address. */
    public String getSnippet() {
        return snippet;
    }

    /** Metres from the search centre. */
    public int getDistance() {
        return distance;
    }
}
