package com.belvoro.huojiaserver.adapter;

import android.content.Context;

import com.belvoro.huojiaserver.bean.CarType1Bean;

import java.util.List;

/**
 * Car lengths in the source filter (see FilterTagAdapter).
 */
public class SourceInfoFilterAdapter extends FilterTagAdapter<CarType1Bean.DataBean.CarLengthBean> {

    public SourceInfoFilterAdapter(Context context, List<CarType1Bean.DataBean.CarLengthBean> list) {
        super(context, list);
    }

    @Override
    String getText(CarType1Bean.DataBean.CarLengthBean bean) {
        return bean.getType();
    }

    @Override
    boolean isChosen(CarType1Bean.DataBean.CarLengthBean bean) {
        return bean.isChoice();
    }
}
