/*
 * Shows two pages of EarningsDetailFragment behind a tab strip and opens on the page the caller
 * asks for. onCreate binds the views and colors the status bar and title bar with the theme color.
 * initView then builds the pager and links the tabs to it.
 */
package com.belvoro.huojiaserver.activity.center;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.adapter.TabFragmentAdapter;
import com.belvoro.huojiaserver.fragment.EarningsDetailFragment;
import com.belvoro.huojiaserver.utils.StatusBarCompat;

public class EarningsDetailsActivity extends BaseActivity {

    @BindView(R.id.tab_earningsDetail)
    TabLayout tabEarningsDetail;
    @BindView(R.id.vp_earningsDetail)
    ViewPager vpEarningsDetail;
    @BindView(R.id.activity_earnings_details)
    LinearLayout activityEarningsDetails;

    TabFragmentAdapter tabFragmentAdapter;

    @Override
    public int setBaseView() {
        return R.layout.activity_earnings_details;
    }

    @Override
    public String setTitleText() {
        return "收益明细";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.themeColor));
        setTitleBackground(R.color.themeColor);
        initView();
    }

    private void initView() {

        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        // The two tabs are separate fragment instances, told apart only by the third addTab
        // argument: "0" for the first page and "1" for the second.
        tabFragmentAdapter.addTab(new EarningsDetailFragment(), "不可提现", "0");
        tabFragmentAdapter.addTab(new EarningsDetailFragment(), "可提现", "1");
        vpEarningsDetail.setAdapter(tabFragmentAdapter);
        // index picks the starting page and defaults to 0, the first tab. The page is set before
        // setupWithViewPager, and the tab strip takes the pager's current page when it is linked.
        vpEarningsDetail.setCurrentItem(getIntent().getIntExtra("index",0));
        tabEarningsDetail.setupWithViewPager(vpEarningsDetail);
    }
}
