/*
 * Coupon screen with a TabLayout over a ViewPager holding two CouponsYFragment pages, labelled for
 * unused and used coupons and given "0" and "1". The intent extra "index" picks the starting page,
 * defaulting to 0.
 */
package com.belvoro.huojiaserver.activity.mineCenter;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.adapter.TabFragmentAdapter;
import com.belvoro.huojiaserver.fragment.CouponsYFragment;
import com.belvoro.huojiaserver.utils.UtilBox;

/**
 * @class name： 优惠劵列表
 */
public class CouponsListActivity extends BaseActivity {

    @BindView(R.id.tab_coupons)
    TabLayout tabCoupons;
    @BindView(R.id.vp_coupons)
    ViewPager vpCoupons;
    @BindView(R.id.activity_coupons_list)
    LinearLayout activityCouponsList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initViews();

    }

    /**
     * 添加fragment
     */
    private void initViews() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        // Tab order sets the pager position: "0" is page 0 and "1" is page 1, which is what the
        // index extra refers to.
        adapter.addTab(new CouponsYFragment(), "未使用", "0");
        adapter.addTab(new CouponsYFragment(), "已使用", "1");
        vpCoupons.setAdapter(adapter);
        //设置当前位置
        vpCoupons.setCurrentItem(getIntent().getIntExtra("index",0));
        tabCoupons.setupWithViewPager(vpCoupons);
        // Called after setupWithViewPager, once the tabs exist.
        UtilBox.setTabLayoutIndicator(tabCoupons, 50, 50);

        vpCoupons.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_coupons_list;
    }

    @Override
    public String setTitleText() {
        return "优惠券";
    }

}
