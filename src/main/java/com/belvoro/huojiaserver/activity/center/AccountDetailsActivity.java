/*
 * Two-tab detail screen: a ViewPager holds two AccountDetailsFragment pages tagged "0" and "1",
 * and a pair of header buttons mirrors the selected page with a highlighted label and a visible
 * underline. Swiping (onPageSelected) and tapping a header (onViewClicked) follow the same
 * pattern: defult resets both headers to the unselected look, then the chosen one is highlighted.
 * initView sets page 0 and its header as the starting state.
 */
package com.belvoro.huojiaserver.activity.center;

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
import com.belvoro.huojiaserver.fragment.AccountDetailsFragment;
import com.belvoro.huojiaserver.utils.StatusBarCompat;

public class AccountDetailsActivity extends BaseActivity {



    @BindView(R.id.view_pager)
    ViewPager mViewPager;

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
    @BindView(R.id.activity_account_details)
    LinearLayout mActivityAccountDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.themeColor));
        setTitleBackground(R.color.themeColor);
        initView();

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_account_details;
    }

    @Override
    public String setTitleText() {
        return "明细";
    }

    private void initView() {
        //用来存放Fragment
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        // The order of these calls fixes the page indices used below: index 0 is the tab with
        // extra "0" and index 1 the tab with "1", so reordering them would pair headers with the
        // wrong pages.
        adapter.addTab(new AccountDetailsFragment(), "不可提现", "0");
        adapter.addTab(new AccountDetailsFragment(), "可提现", "1");
        mViewPager.setAdapter(adapter);

        // The page listener is attached only after this, so the first header is highlighted by
        // hand here rather than through onPageSelected.
        defult();
        mViewPager.setCurrentItem(0);
        mTvNowithdraw.setTextColor(getResources().getColor(R.color.color3));
        mViewLine1.setVisibility(View.VISIBLE);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears both headers first so only the selected one ends up highlighted; a
                // position other than 0 or 1 leaves both cleared.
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

                    default:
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
                defult();
                // When the page actually changes, setCurrentItem also fires onPageSelected, which
                // repeats the same reset and highlight, so the end result is identical.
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
     * Puts both header labels in color6 and hides both underlines; INVISIBLE rather than GONE
     * keeps each underline's space so the header row does not shift when the selection moves.
     */
    private void defult() {

        mTvNowithdraw.setTextColor(getResources().getColor(R.color.color6));
        mViewLine1.setVisibility(View.INVISIBLE);
        mTvWithdraw.setTextColor(getResources().getColor(R.color.color6));
        mViewLine2.setVisibility(View.INVISIBLE);


    }


}
