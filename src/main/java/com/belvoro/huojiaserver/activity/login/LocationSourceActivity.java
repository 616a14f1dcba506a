package com.belvoro.huojiaserver.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.adapter.LocationPoiAdapter;
import com.belvoro.huojiaserver.bean.LocationBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择地址：列出 "lat"/"lng"/"address" 附近的地点（可按名称搜索），确定后以 LocationBean 放在 "data" 返回
 */
public class LocationSourceActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    @BindView(R.id.rv_location_source_list)
    RecyclerView rvLocationSourceList;
    @BindView(R.id.iv_no_date)
    ImageView mIvNoDate;

    private LocationPoiAdapter locationPoiAdapter;
    private List<LocationBean> list = new ArrayList<>();
    /**
     * 传入的当前地址，附近搜索时排在第一位并默认选中
     */
    private LocationBean current;
    private LatLonPoint center;

    @Override
    public int setBaseView() {
        return R.layout.activity_location_source;
    }

    @Override
    public String setTitleText() {
        return "选择地址";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setMoreText("确定");
        initViews();
        String lat = getIntent().getStringExtra("lat");
        String lng = getIntent().getStringExtra("lng");
        String address = getIntent().getStringExtra("address");
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            //未传坐标时以当前定位为中心
            lat = SharedPreferenceUtil.getStringData("locationLat");
            lng = SharedPreferenceUtil.getStringData("locationLng");
        } else if (!TextUtils.isEmpty(address)) {
            current = new LocationBean();
            current.setTitle(address);
            current.setAddress(address);
            current.setLat(Double.parseDouble(lat));
            current.setLng(Double.parseDouble(lng));
            current.setSelect(true);
        }
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            center = new LatLonPoint(Double.parseDouble(lat), Double.parseDouble(lng));
        }
        searchNearby();
    }

    private void initViews() {
        locationPoiAdapter = new LocationPoiAdapter(mContext, list);
        rvLocationSourceList.setLayoutManager(new LinearLayoutManager(this));
        rvLocationSourceList.setAdapter(locationPoiAdapter);
        locationPoiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                for (LocationBean bean : list) {
                    bean.setSelect(false);
                }
                list.get(position).setSelect(true);
                locationPoiAdapter.notifyDataSetChanged();
            }
        });
    }

    // 附近地点
    private void searchNearby() {
        if (center == null) {
            showList();
            return;
        }
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(center, 1000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    // 按名称搜索
    private void searchName(String name) {
        current = null;
        PoiSearch.Query query = new PoiSearch.Query(name, "", "");
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @OnClick(R.id.btn_location_source_search)
    public void onViewClicked() {
        startActivityForResult(new Intent(mContext, LocationSearchActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            searchName(data.getStringExtra("name"));
        }
    }

    @Override
    public void moretextListener() {
        for (LocationBean bean : list) {
            if (bean.isSelect()) {
                setResult(RESULT_OK, new Intent().putExtra("data", bean));
                finish();
                return;
            }
        }
        ToastUtils.showToast(mContext, "请选择地址");
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        if (rCode == 1000) {
            list.clear();
            for (PoiItem poiItem : poiResult.getPois()) {
                LocationBean locationBean = new LocationBean();
                locationBean.setTitle(poiItem.getTitle());
                locationBean.setAddress(poiItem.getSnippet());
                locationBean.setLat(poiItem.getLatLonPoint().getLatitude());
                locationBean.setLng(poiItem.getLatLonPoint().getLongitude());
                locationBean.setDistance(poiItem.getDistance());
                list.add(locationBean);
            }
            Collections.sort(list);
            showList();
        } else {
            ToastUtils.showToast(mContext, "暂无数据");
            showList();
        }
    }

    private void showList() {
        if (current != null && !list.contains(current)) {
            list.add(0, current);
        }
        mIvNoDate.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        locationPoiAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
