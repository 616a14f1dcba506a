package com.belvoro.huojiaserver.adapter;

import android.content.Context;

import com.belvoro.huojiaserver.bean.SourceTypeBean;

import java.util.List;

/**
 * Goods types in the source filter (see FilterTagAdapter).
 */
public class SourceInfoFilterAdapter3 extends FilterTagAdapter<SourceTypeBean.DataBean.ListBean> {

    public SourceInfoFilterAdapter3(Context context, List<SourceTypeBean.DataBean.ListBean> list) {
        super(context, list);
    }

    @Override
    String getText(SourceTypeBean.DataBean.ListBean bean) {
        return bean.getName();
    }

    @Override
    boolean isChosen(SourceTypeBean.DataBean.ListBean bean) {
        return bean.isSelect();
    }
}
