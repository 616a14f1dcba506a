/*
 * Adapts the district level of the region tree to CitySelectAdapter. The list of one city's
 * districts goes up to the base class, and the two hooks give a district's name as its label and
 * the bean's client-side check flag as its chosen state.
 */
package com.belvoro.huojiaserver.adapter.center;

import android.content.Context;

import com.belvoro.huojiaserver.bean.CityActivityBean;

import java.util.List;

/**
 * Districts of the chosen city (see CitySelectAdapter).
 */
public class TownAdapter extends CitySelectAdapter<CityActivityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean> {

    public TownAdapter(Context context, List<CityActivityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean> list) {
        super(context, list);
    }

    @Override
    String getName(CityActivityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean bean) {
        // The label is the raw district string from the reply, with nothing trimmed or defaulted.
        return bean.getDistrict();
    }

    @Override
    boolean isCheck(CityActivityBean.DataBean.ProvinceListBean.CityListBean.DistrictListBean bean) {
        return bean.isCheck();
    }
}
