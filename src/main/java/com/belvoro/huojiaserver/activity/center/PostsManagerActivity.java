/*
 * Shows two pages of PostsManagerFragment in a ViewPager under a pair of tab headers, and keeps
 * the header styling in step with the current page. Tab clicks and page swipes both go through
 * defult, which resets both headers, and then highlight exactly one header by text colour and
 * underline visibility. The more-text action in the title bar opens SendPostsActivity.
 */
package com.belvoro.huojiaserver.activity.center;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.BaseActivity;
import com.belvoro.huojiaserver.adapter.TabFragmentAdapter;
import com.belvoro.huojiaserver.fragment.PostsManagerFragment;
import com.belvoro.huojiaserver.utils.StatusBarCompat;

/**
 * Description:帖子管理
 */
public class PostsManagerActivity extends BaseActivity {
    @BindView(R.id.tv_nowithdraw)
    TextView mTvNowithdraw;
    @BindView(R.id.view_line_1)
    View mViewLine1;
    @BindView(R.id.btn_ll_not_withdraw)
    LinearLayout mBtnLlNotWithdraw;
    @BindView(R.id.tv_withdraw)
    TextView mTvWithdraw;
    @BindView(R.id.view_line_2)
    View mViewLine2;
    @BindView(R.id.btn_ll_withdraw)
    LinearLayout mBtnLlWithdraw;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.activity_posts_manager)
    LinearLayout mActivityPostsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView runs, because it touches every bound header and the
        // pager.
        ButterKnife.bind(this);
        setMoreText("发布");
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.themeColor));
        setTitleBackground(R.color.themeColor);
        initView();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_posts_manager;
    }

    @Override
    public String setTitleText() {
        return "帖子管理";
    }

    @Override
    public void moretextListener() {
        startActivity(new Intent(mContext,SendPostsActivity.class));
    }

    private void initView() {
        // The third addTab argument is passed as "1" and "2". Tab order fixes page index 0 to the
        // first header (mTvNowithdraw, mViewLine1) and index 1 to the second header (mTvWithdraw,
        // mViewLine2).
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        adapter.addTab(new PostsManagerFragment(), "我的收藏", "1");
        adapter.addTab(new PostsManagerFragment(), "我的帖子", "2");
        mViewPager.setAdapter(adapter);
        defult();
        // The page listener is registered only after this call, so page 0's highlight is applied
        // by hand on the next two lines instead of through onPageSelected.
        mViewPager.setCurrentItem(0);
        mTvNowithdraw.setTextColor(getResources().getColor(R.color.color3));
        mViewLine1.setVisibility(View.VISIBLE);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes land here: both headers are reset, then the one for the new page is
                // highlighted. With only two tabs, position is always 0 or 1.
                defult();
                switch (position) {
                    case 0:
                        mTvNowithdraw.setTextColor(getResources().getColor(R.color.color3));
                        mViewLine1.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        mTvWithdraw.setTextColor(getResources().getColor(R.color.color3));
                        mViewLine2.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.btn_ll_not_withdraw, R.id.btn_ll_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ll_not_withdraw:
                // Tapping a header selects its page directly and styles the header here. If the
                // page actually changes, the pager's onPageSelected applies the same styling
                // again, so the result is the same.
                defult();
                mViewPager.setCurrentItem(0);
                mTvNowithdraw.setTextColor(getResources().getColor(R.color.color3));
                mViewLine1.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_ll_withdraw:
                defult();
                mViewPager.setCurrentItem(1);
                mTvWithdraw.setTextColor(getResources().getColor(R.color.color3));
                mViewLine2.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Puts both headers into the unselected look (color6 text, hidden underline). Every caller
     * highlights one header right after, so calling this alone would leave neither header marked.
     */
    private void defult() {
        mTvNowithdraw.setTextColor(getResources().getColor(R.color.color6));
        mViewLine1.setVisibility(View.INVISIBLE);
        mTvWithdraw.setTextColor(getResources().getColor(R.color.color6));
        mViewLine2.setVisibility(View.INVISIBLE);
    }
}
