/*
 * Adapts the province level of the region tree to CitySelectAdapter. The list goes up to the base
 * class, and the two hooks give a province's name as its label and the bean's client-side check
 * flag as its chosen state.
 */
package com.belvoro.huojiaserver.adapter.center;

import android.content.Context;

import com.belvoro.huojiaserver.bean.CityActivityBean;

import java.util.List;

/**
 * Provinces of the city picker (see CitySelectAdapter).
 */
public class ProvinceAdapter extends CitySelectAdapter<CityActivityBean.DataBean.ProvinceListBean> {

    public ProvinceAdapter(Context context, List<CityActivityBean.DataBean.ProvinceListBean> list) {
        super(context, list);
    }

    @Override
    String getName(CityActivityBean.DataBean.ProvinceListBean bean) {
        // The label is whatever the reply put in province. If that field was absent, it is null
        // here.
        return bean.getProvince();
    }

    @Override
    boolean isCheck(CityActivityBean.DataBean.ProvinceListBean bean) {
        return bean.isCheck();
    }
}
