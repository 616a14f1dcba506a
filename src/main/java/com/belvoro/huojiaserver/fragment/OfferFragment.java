/*
 * Shows two OfferListFragment pages in a ViewPager with tabs, one per sort order: newest first and
 * highest freight first. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.belvoro.huojiaserver.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.adapter.TabFragmentAdapter;

/**
 * 报价货源：按排序方式分页的 OfferListFragment，"type" 参数即排序(sort)
 */
public class OfferFragment extends Fragment {
    @BindView(R.id.tab_source_info)
    TabLayout tabSourceInfo;
    @BindView(R.id.pager_source_info)
    ViewPager pagerSourceInfo;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offer, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Uses the child fragment manager, so the pages belong to this fragment and are torn down
        // with it.
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getChildFragmentManager());
        // Following the class comment, the third argument is the sort the page loads: "1" here and
        // "2" on the next line.
        tabFragmentAdapter.addTab(new OfferListFragment(), "最新发布", "1");
        tabFragmentAdapter.addTab(new OfferListFragment(), "运费最高", "2");
        pagerSourceInfo.setAdapter(tabFragmentAdapter);
        tabSourceInfo.setupWithViewPager(pagerSourceInfo);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
