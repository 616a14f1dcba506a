/*
 * Fills the city column of the picker by giving CitySelectAdapter each city's name and check flag,
 * while the base class does the inflating, styling and click forwarding.
 */
package com.belvoro.huojiaserver.adapter.center;

import android.content.Context;

import com.belvoro.huojiaserver.bean.CityActivityBean;

import java.util.List;

/**
 * Cities of the chosen province (see CitySelectAdapter).
 */
public class CityAdapter extends CitySelectAdapter<CityActivityBean.DataBean.ProvinceListBean.CityListBean> {

    public CityAdapter(Context context, List<CityActivityBean.DataBean.ProvinceListBean.CityListBean> list) {
        super(context, list);
    }

    @Override
    String getName(CityActivityBean.DataBean.ProvinceListBean.CityListBean bean) {
        return bean.getCity();
    }

    @Override
    boolean isCheck(CityActivityBean.DataBean.ProvinceListBean.CityListBean bean) {
        return bean.isCheck();
    }
}
