/*
 * Shows the longitude and latitude passed in the starting intent, then fills in the nearest point
 * of interest found by an asynchronous AMap search around them.
 */
package com.belvoro.huojiaserver.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.belvoro.huojiaserver.R;

/**
 * 查看位置：显示 "longitude"/"latitude" 所在地点（以坐标和地址代替地图）
 */
public class Location1Activity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    @BindView(R.id.tv_location1_address)
    TextView tvLocation1Address;
    @BindView(R.id.tv_location1_coordinate)
    TextView tvLocation1Coordinate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A missing extra reads as 0, so an intent without coordinates shows, and searches around,
        // 0 and 0.
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        tvLocation1Coordinate.setText("经度：" + longitude + "    纬度：" + latitude);
        //该坐标处的地点
        PoiSearch poiSearch = new PoiSearch(this, new PoiSearch.Query("", "", ""));
        // LatLonPoint takes latitude first, the reverse of the order the extras are read; the
        // search covers a 1000-metre circle with an empty query.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 1000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_location1;
    }

    @Override
    public String setTitleText() {
        return "位置";
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Any code other than 1000 leaves the address view as it was.
        if (rCode != 1000) {
            return;
        }
        PoiItem nearest = null;
        // This is a linear scan for the smallest distance, and on a tie the earlier item wins. For
        // example, distances 300, 120 and 120 pick the second item. An empty list leaves nearest
        // null.
        for (PoiItem poiItem : poiResult.getPois()) {
            if (nearest == null || poiItem.getDistance() < nearest.getDistance()) {
                nearest = poiItem;
            }
        }
        if (nearest != null) {
            // Title and snippet are joined with two spaces, and the view is made visible only when
            // a result exists.
            tvLocation1Address.setText(nearest.getTitle() + "  " + nearest.getSnippet());
            tvLocation1Address.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
