/*
 * Three-level place picker: provinces, then the chosen province's cities, then the chosen city's
 * districts, each in its own RecyclerView backed by a list field and adapter. initDate loads the
 * province tree once. A tap at one level marks that item checked, refills the next level, clears
 * every level below, and records the chosen name and id while blanking the lower levels' values.
 * The "more" text acts as confirm: it requires a province and a city and returns all six values,
 * town possibly empty, to the caller with RESULT_OK.
 */
package com.belvoro.huojiaserver.activity.center;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.adapter.center.CityAdapter;
import com.belvoro.huojiaserver.adapter.center.ProvinceAdapter;
import com.belvoro.huojiaserver.adapter.center.TownAdapter;
import com.belvoro.huojiaserver.bean.CityActivityBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.ToastUtils;
import com.belvoro.huojiaserver.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class City1Activity extends BaseActivity {


    @BindView(R.id.rv_city_province)
    RecyclerView rvCityProvince;
    @BindView(R.id.rv_city_city)
    RecyclerView rvCityCity;
    @BindView(R.id.rv_city_town)
    RecyclerView rvCityTown;
    List<CityActivityBean.DataBean.ProvinceListBean> listProvince;
    List<CityActivityBean.DataBean.ProvinceListBean.CityListBean> listCity;
    List<CityActivityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean> listTown;
    ProvinceAdapter adapterProvince;
    CityAdapter adapterCity;
    TownAdapter adapterTown;

    /**
     * Read from the caller's intent; "1" and "2" each set a title, and any other value leaves the
     * title unchanged.
     */
    String type = "";

    /**
     * Current selection; lower levels are reset to empty whenever a higher level changes, so a
     * returned city always belongs to the returned province.
     */
    String province = "", provinceCode = "", city = "", cityCode = "", town = "", townCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        // initView must run first because it creates the lists and adapters that initDate's
        // response fills.
        initView();
        initDate();
    }

    private void initView() {
        setTheme();
        // This text's click is handled by moretextListener, which validates and returns the
        // selection.
        setMoreText("确定");
        type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            setTitle("常驻城市");
        } else if ("2".equals(type)) {
            setTitle("目的地");
        }


        listProvince = new ArrayList<>();
        adapterProvince = new ProvinceAdapter(mContext, listProvince);
        rvCityProvince.setLayoutManager(new LinearLayoutManager(mContext));
        rvCityProvince.setAdapter(adapterProvince);
        adapterProvince.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Single selection: every item is unchecked before the tapped one is checked, then
                // notifyDataSetChanged redraws the row marks.
                for (CityActivityBean.DataBean.ProvinceListBean bean : listProvince) {
                    bean.setCheck(false);
                }
                listProvince.get(position).setCheck(true);
                adapterProvince.notifyDataSetChanged();

                // Both lower lists are cleared so districts from an earlier province never stay
                // visible; listCity and listTown are created further down in initView, before any
                // tap can arrive.
                listCity.clear();
                listTown.clear();
                listCity.addAll(listProvince.get(position).getCityList());
                adapterCity.notifyDataSetChanged();
                adapterTown.notifyDataSetChanged();

                province = listProvince.get(position).getProvince();
                provinceCode = listProvince.get(position).getProvinceId();
                // For example, after choosing province A and city B, tapping province C leaves
                // city and town empty until they are chosen again.
                city = "";
                cityCode = "";
                town = "";
                townCode = "";
            }
        });

        listCity = new ArrayList<>();
        adapterCity = new CityAdapter(mContext, listCity);
        rvCityCity.setLayoutManager(new LinearLayoutManager(mContext));
        rvCityCity.setAdapter(adapterCity);
        adapterCity.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                for (CityActivityBean.DataBean.ProvinceListBean.CityListBean bean : listCity) {
                    bean.setCheck(false);
                }
                listCity.get(position).setCheck(true);
                adapterCity.notifyDataSetChanged();

                listTown.clear();
                // Districts come from the tapped city's own bean, so choosing a city needs no
                // further request.
                listTown.addAll(listCity.get(position).getDistrictList());
                adapterTown.notifyDataSetChanged();

                city = listCity.get(position).getCity();
                cityCode = listCity.get(position).getCityId();
                town = "";
                townCode = "";
            }
        });

        listTown = new ArrayList<>();
        adapterTown = new TownAdapter(mContext, listTown);
        rvCityTown.setLayoutManager(new LinearLayoutManager(mContext));
        rvCityTown.setAdapter(adapterTown);
        adapterTown.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                for (CityActivityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean bean : listTown) {
                    bean.setCheck(false);
                }

                listTown.get(position).setCheck(true);
                adapterTown.notifyDataSetChanged();

                // Picking a district is optional; if none is tapped, town and townCode stay empty
                // and moretextListener still accepts the selection.
                town = listTown.get(position).getDistrict();
                townCode = listTown.get(position).getDistrictId();
            }
        });

    }

    private void initData() {

    }

    @Override
    public void moretextListener() {
        super.moretextListener();
        if (TextUtils.isEmpty(province)) {
            ToastUtils.showToast(mContext, "请选择省份");
        } else if (TextUtils.isEmpty(city)) {

            ToastUtils.showToast(mContext, "请选择市");
        } else {

            // The extras are added to the intent that started this activity and handed back
            // through setResult; callers read them by these exact keys.
            setResult(RESULT_OK, getIntent().putExtra("province", province).putExtra("provinceCode", provinceCode).putExtra("city", city).putExtra("cityCode", cityCode)
                    .putExtra("town", town).putExtra("townCode", townCode));
            finish();
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_city1;
    }

    @Override
    public String setTitleText() {
        return "选择城市";
    }

    private void initDate() {
        HashMap<String, String> params = new HashMap<>();
        params.put("", "");
        OkHttpUtils.post().url("http://service.freight.example/api/public/cityList").params(params).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.Log(request.toString());
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("分类" + response);

                if (UtilBox.isLogout(mContext, response)) {
                    CityActivityBean mCityActivityBean = new Gson().fromJson(response, CityActivityBean.class);
                    // This reply is checked with resultCode and msg, not the error_code and
                    // message pair used by the other requests in these screens.
                    if (mCityActivityBean.getResultCode() == 0) {

                        // Provinces are appended to the list the adapter already holds, and this
                        // request runs once per activity from onCreate.
                        listProvince.addAll(mCityActivityBean.getData().getProvinceList());
                        adapterProvince.notifyDataSetChanged();

                    } else {

                        ToastUtils.showToast(mContext, mCityActivityBean.getMsg());
                    }
                }
            }
        });
    }

}
