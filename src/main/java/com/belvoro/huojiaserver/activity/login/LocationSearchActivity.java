/*
 * Lets the user type a place and pick one from the map SDK's suggestions, and returns the picked
 * title to the calling activity as the "name" extra with RESULT_OK. Each non-empty edit of the
 * search box starts an asynchronous input-tips request. Its response goes to onGetInputtips only
 * if it is still the newest request. That method and onPoiSearched both rebuild the one shared
 * list, sort it and refresh the adapter. Item clicks read the tapped entry from that same list,
 * and the back button closes the screen without setting a result.
 */
package com.belvoro.huojiaserver.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.adapter.LocationSearchAdapter;
import com.belvoro.huojiaserver.bean.LocationBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationSearchActivity extends BaseActivity implements Inputtips.InputtipsListener, PoiSearch.OnPoiSearchListener {


    @BindView(R.id.btn_location_search_back)
    ImageView btnLocationSearchBack;
    @BindView(R.id.et_location_search_search)
    EditText etLocationSearchSearch;
    @BindView(R.id.rv_location_search_list)
    RecyclerView rvLocationSearchList;

    private LocationSearchAdapter locationSearchAdapter;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    /**
     * Passed to the adapter, then cleared and refilled in place by both result callbacks, so
     * adapter positions index into it directly on item clicks.
     */
    private List<LocationBean> list = new ArrayList<>();

    private int page = 1;

    /**
     * Newest input-tips request sent; the per-request listener compares against it to drop stale
     * responses.
     */
    private Inputtips latestInputtips;

    @Override
    public int setBaseView() {
        return R.layout.activity_location_search;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, which uses the bound fields at once.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        etLocationSearchSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //实时监听
                if (!TextUtils.isEmpty(s.toString())) {
                    // The emptiness check runs before trimming, so text made only of spaces still
                    // sends a request, with an empty keyword.
                    String newText = s.toString().trim();
                    InputtipsQuery inputquery = new InputtipsQuery(newText, "");
                    inputquery.setCityLimit(false);//不限制在当前城市
                    final Inputtips inputTips = new Inputtips(LocationSearchActivity.this, inputquery);
                    latestInputtips = inputTips;
                    inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                        @Override
                        public void onGetInputtips(List<Tip> tipList, int rCode) {
                            // Reference comparison: typing "ab" quickly sends requests for "a" and
                            // then "ab". If "a" answers last, its inputTips no longer equals the
                            // field, so its result is dropped.
                            if (inputTips == latestInputtips) {
                                LocationSearchActivity.this.onGetInputtips(tipList, rCode);
                            }
                        }
                    });
                    // Results arrive in onGetInputtips. Each keystroke sends its own request, and
                    // only the response to the latest request clears and refills the list.
                    inputTips.requestInputtipsAsyn();
                }
            }
        });
        poiSearch = new PoiSearch(this, query);
        // This activity's onPoiSearched and onPoiItemSearched receive this search object's
        // results.
        poiSearch.setOnPoiSearchListener(this);
        locationSearchAdapter = new LocationSearchAdapter(mContext, list);
        rvLocationSearchList.setAdapter(locationSearchAdapter);
        locationSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                UtilBox.hintKeyboard(LocationSearchActivity.this);
                Intent intent = new Intent();
                // The position indexes the shared list, which stays in step with the adapter
                // because both callbacks notify it right after refilling.
                intent.putExtra("name", list.get(position).getTitle());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.btn_location_search_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // Any code other than 1000 only shows a toast and leaves the current list untouched.
        if (rCode == 1000) {
            list.clear();
            if (tipList != null) {
                int size = tipList.size();
                for (int i = 0; i < size; i++) {
                    Tip tip = tipList.get(i);
                    // Null entries are skipped, so the list can end up shorter than tipList.
                    if (tip != null) {
                        LocationBean locationBean = new LocationBean();
                        locationBean.setTitle(tip.getName());
                        // Tip results set a title and an address but no distance, unlike POI
                        // results.
                        locationBean.setAddress(tip.getAddress());
                        list.add(locationBean);
                    }
                }
                // The order comes from LocationBean's own natural ordering.
                Collections.sort(list);
                locationSearchAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.showToast(mContext, "暂无数据");
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        if (rCode == 1000) {
            rvLocationSearchList.setVisibility(View.VISIBLE);
            list.clear();
            ArrayList<PoiItem> pois = poiResult.getPois();
            for (PoiItem poiItem : pois) {
                LocationBean locationBean = new LocationBean();
                locationBean.setTitle(poiItem.getTitle());
                locationBean.setAddress(poiItem.getSnippet());
                // Unlike tips, each entry also gets the POI's distance, and the POI's snippet
                // serves as the address.
                locationBean.setDistance(poiItem.getDistance());
                list.add(locationBean);
            }
            Collections.sort(list);
            locationSearchAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(mContext, "暂无数据");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
