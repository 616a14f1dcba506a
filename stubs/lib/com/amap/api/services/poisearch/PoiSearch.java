// Stand-in for AMap's PoiSearch (not served by Maven Central): searches the small built-in table of places of Inputtips by keyword and by distance instead of the map service.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;

import java.util.ArrayList;

public class PoiSearch {

    /** Success code handed to onPoiSearched. */
    private static final int CODE_SUCCESS = 1000;

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * Sends, on the main thread, the places whose name or address contains the query's keyword
     * (every place for an empty keyword) and, with a bound, that lie within its radius.
     */
    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ArrayList<PoiItem> pois = new ArrayList<>();
                String keyword = query.keyword == null ? "" : query.keyword.trim();
                for (String[] place : Inputtips.PLACES) {
                    if (!place[0].contains(keyword) && !place[1].contains(keyword)) {
                        continue;
                    }
                    LatLonPoint point = new LatLonPoint(Double.parseDouble(place[3]), Double.parseDouble(place[4]));
                    int distance = bound == null ? 0 : distance(bound.center, point);
                    if (bound == null || distance <= bound.radius) {
                        pois.add(new PoiItem(place[0], place[1], distance, point));
                    }
                }
                listener.onPoiSearched(new PoiResult(pois), CODE_SUCCESS);
            }
        });
    }

    /** Metres between two points on the earth's surface. */
    private static int distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude()), lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    public static class Query {
        final String keyword;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
