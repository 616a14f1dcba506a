package com.belvoro.huojiaserver.adapter;

import android.content.Context;

import com.belvoro.huojiaserver.bean.CarType1Bean;

import java.util.List;

/**
 * Car types in the source filter (see FilterTagAdapter).
 */
public class SourceInfoFilterAdapter2 extends FilterTagAdapter<CarType1Bean.DataBean.CarTypeBean> {

    public SourceInfoFilterAdapter2(Context context, List<CarType1Bean.DataBean.CarTypeBean> list) {
        super(context, list);
    }

    @Override
    String getText(CarType1Bean.DataBean.CarTypeBean bean) {
        return bean.getLength();
    }

    @Override
    boolean isChosen(CarType1Bean.DataBean.CarTypeBean bean) {
        return bean.isChoice();
    }
}
