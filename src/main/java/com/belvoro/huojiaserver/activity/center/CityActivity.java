/*
 * Lets the user pick a province, then a city in that province, then a district in that city, and
 * returns the chosen names and ids to the caller. onCreate binds the views and wires the three
 * lists in initView. initDate then posts one request whose response fills only the province list.
 * Picking a province fills the city list, and picking a city fills the district list. Six string
 * fields hold the current choice, each click updates them, and moretextListener hands them back.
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

public class CityActivity extends BaseActivity {
    @BindView(R.id.rv_city_province)
    RecyclerView rvCityProvince;
    @BindView(R.id.rv_city_city)
    RecyclerView rvCityCity;
    @BindView(R.id.rv_city_town)
    RecyclerView rvCityTown;

    /**
     * Each level keeps a list that its adapter was built on; clicks clear and refill these same
     * list objects rather than replacing them, so each adapter keeps pointing at the current data.
     */
    ProvinceAdapter adapterProvince;
    List<CityActivityBean.DataBean.ProvinceListBean> listProvince;

    CityAdapter adapterCity;
    List<CityActivityBean.DataBean.ProvinceListBean.CityListBean> listCity;

    TownAdapter adapterTown;
    List<CityActivityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean> listTown;

    /**
     * Current selection at each level, where an empty string means nothing is chosen; choosing a
     * higher level resets every level below it to empty.
     */
    String type = "";
    String province = "";
    String provinceCode = "";
    String city = "";
    String cityCode = "";
    String town = "";
    String townCode = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_city;
    }

    @Override
    public String setTitleText() {
        return "选择城市";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initDate();
    }

    private void initView() {
        setTheme();
        setMoreText("确定");
        // type picks the title: 1, 2 and 3 each get their own text, and any other value, including
        // a missing extra, keeps the text from setTitleText.
        type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            setTitle("始发地");
        } else if ("2".equals(type)) {
            setTitle("目的地");
        } else if ("3".equals(type)) {
            setTitle("中转地");
        }

        listProvince = new ArrayList<>();
        adapterProvince = new ProvinceAdapter(mContext, listProvince);
        rvCityProvince.setLayoutManager(new LinearLayoutManager(mContext));
        rvCityProvince.setAdapter(adapterProvince);
        // Province click marks only the tapped row as checked, shows that province's cities,
        // empties the district list and clears the stored city and district, so no stale lower
        // choice survives. Example: after province A, city B and a district are chosen, tapping
        // province C leaves city, cityCode, town and townCode all empty. listCity and listTown are
        // assigned further down this method, before any click can arrive.
        adapterProvince.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                for (CityActivityBean.DataBean.ProvinceListBean bean : listProvince) {
                    bean.setCheck(false);
                }
                listProvince.get(position).setCheck(true);
                adapterProvince.notifyDataSetChanged();
                listCity.clear();
                listTown.clear();
                listCity.addAll(listProvince.get(position).getCityList());
                adapterCity.notifyDataSetChanged();
                adapterTown.notifyDataSetChanged();
                province = listProvince.get(position).getProvince();
                provinceCode = listProvince.get(position).getProvinceId();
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
        // City click follows the same pattern one level down: it keeps the province, replaces the
        // districts with those of the tapped city and clears the stored district.
        adapterCity.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                for (CityActivityBean.DataBean.ProvinceListBean.CityListBean bean : listCity) {
                    bean.setCheck(false);
                }
                listCity.get(position).setCheck(true);
                adapterCity.notifyDataSetChanged();
                listTown.clear();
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
        // District click only updates its own list and the two district fields, since nothing sits
        // below it.
        adapterTown.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                for (CityActivityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean bean : listTown) {
                    bean.setCheck(false);
                }
                listTown.get(position).setCheck(true);
                adapterTown.notifyDataSetChanged();
                town = listTown.get(position).getDistrict();
                townCode = listTown.get(position).getDistrictId();
            }
        });
    }

    private void initData() {

    }

    /**
     * Only a province is required, so city and district may still be empty strings when the result
     * is returned; a province-only choice is a valid result.
     */
    @Override
    public void moretextListener() {
        super.moretextListener();
        if (TextUtils.isEmpty(province)) {
            ToastUtils.showToast(mContext, "请选择省份");
        } else {
            // The result reuses the intent that started this activity, so any extras it came with,
            // such as type, travel back alongside the six selection values.
            setResult(RESULT_OK,
                    getIntent()
                            .putExtra("province", province)
                            .putExtra("provinceCode", provinceCode)
                            .putExtra("city", city)
                            .putExtra("cityCode", cityCode)
                            .putExtra("town", town)
                            .putExtra("townCode", townCode)
            );
            finish();
        }
    }

    /**
     * Fetches the whole province, city and district tree in one request; only provinces are added
     * here because the lower lists come from each province's nested lists on click.
     */
    private void initDate() {
        HashMap<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttpUtils.post()
                .url("http://service.freight.example/api/public/cityList")
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.Log(request.toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("分类" + response);
                        // The body is parsed only when UtilBox.isLogout returns true. A resultCode
                        // of 0 appends the provinces to the list, and any other code shows the
                        // server's msg instead.
                        if (UtilBox.isLogout(mContext, response)) {
                            CityActivityBean bean = new Gson().fromJson(response, CityActivityBean.class);
                            if (bean.getResultCode() == 0) {
                                listProvince.addAll(bean.getData().getProvinceList());
                                adapterProvince.notifyDataSetChanged();
                            } else {
                                ToastUtils.showToast(mContext, bean.getMsg());
                            }
                        }
                    }
                });
    }
}
