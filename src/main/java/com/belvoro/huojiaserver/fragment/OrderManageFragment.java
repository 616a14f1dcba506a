/*
 * Hosts a tab strip over a swipeable pager of order lists, choosing which set of list pages to
 * build from the "title" argument and passing each page the "type" argument plus one or two
 * further strings. onAttach keeps the context that onCreateView inflates with; onCreateView binds
 * the two views through ButterKnife, then initView fills an adapter and links the pager and tabs;
 * onDestroyView releases the bindings. The bound views are usable only between onCreateView and
 * onDestroyView.
 */
package com.belvoro.huojiaserver.fragment;

import android.content.Context;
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

public class OrderManageFragment extends Fragment {
    @BindView(R.id.tab_order_manage)
    TabLayout tabOrderManage;
    @BindView(R.id.pager_order_manage)
    ViewPager pagerOrderManage;
    /**
     * Holds the binding made in onCreateView so onDestroyView can clear the view fields; it is
     * null until onCreateView first runs.
     */
    Unbinder unbinder;
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so the inflater call
     * there can use it.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_order_manage, container, false);
        // Binding has to happen before initView, which reads tabOrderManage and pagerOrderManage.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    private void initView() {
        TabFragmentAdapter tabFragmentAdapter;
        // The child fragment manager owns the page fragments, since they are nested inside this
        // fragment rather than in the activity.
        tabFragmentAdapter = new TabFragmentAdapter(getChildFragmentManager());
        // Each branch compares the title argument against a fixed label; if none matches, no tabs
        // are added and the pager has no pages. This branch adds thirteen tabs in scrollable mode,
        // while the three- and four-tab branches use fixed mode, where the tabs share the strip
        // width.
        if ("全部".equals(getArguments().getString("title"))) {
            tabOrderManage.setTabMode(TabLayout.MODE_SCROLLABLE);
            // This first tab passes an empty string where the later tabs pass "2" to "13"; a few
            // tabs, like this one with "6", also pass one more trailing string.
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "全部", getArguments().getString("type"), "", "6");
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "已报价", getArguments().getString("type"), "2");
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "待付定金", getArguments().getString("type"), "3");
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "待签协议", getArguments().getString("type"), "4");
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "待装货", getArguments().getString("type"), "5", "1");
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "运输中", getArguments().getString("type"), "6", "2");
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "待支付", getArguments().getString("type"), "7");
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "待评价", getArguments().getString("type"), "8");
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "已完成", getArguments().getString("type"), "9");
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "已逾期", getArguments().getString("type"), "10");
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "已取消", getArguments().getString("type"), "11");
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "逾期未支付", getArguments().getString("type"), "12");
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "异常", getArguments().getString("type"), "13");

        } else if ("待确认".equals(getArguments().getString("title"))) {
            tabOrderManage.setTabMode(TabLayout.MODE_FIXED);
            // Unlike the "全部" tab in the first branch, this one passes no trailing string.
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "全部", getArguments().getString("type"), "");
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "已报价", getArguments().getString("type"), "2");
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "待付定金", getArguments().getString("type"), "3");
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "待签协议", getArguments().getString("type"), "4");

        } else if ("在途中".equals(getArguments().getString("title"))) {
            tabOrderManage.setTabMode(TabLayout.MODE_FIXED);
            // The trailing strings here are "5", "3" and "4", not the "6", "1" and "2" given to
            // the same labels in the first branch, so a page with the same label can receive a
            // different extra argument depending on the title.
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "全部", getArguments().getString("type"), "", "5");
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "待装货", getArguments().getString("type"), "5", "3");
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "运输中", getArguments().getString("type"), "6", "4");
        } else if ("逾期/取消".equals(getArguments().getString("title"))) {
            tabOrderManage.setTabMode(TabLayout.MODE_FIXED);
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "全部", getArguments().getString("type"), "");
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "已逾期", getArguments().getString("type"), "10");
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "已取消", getArguments().getString("type"), "11");
            tabFragmentAdapter.addTab(new OrderManageListFragment(), "逾期未支付", getArguments().getString("type"), "12");
        }
        // The adapter is set before setupWithViewPager because the TabLayout builds its tabs from
        // the pager's adapter, taking each tab's text from the page titles.
        pagerOrderManage.setAdapter(tabFragmentAdapter);
        tabOrderManage.setupWithViewPager(pagerOrderManage);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone, so the fragment no longer refers to
        // a destroyed view hierarchy.
        unbinder.unbind();


    }
}
