package com.belvoro.huojiaserver.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvoro.huojiaserver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments whose tabs show a title and an icon (getTabView). addTab hands the title and
 * the strings to the fragment as the arguments "title", "type" and "type2".
 */
public class TabPicFragmentAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private List<Integer> mIcons = new ArrayList<>();

    public TabPicFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.mContext = context;
    }

    public void addTab(Fragment fragment, String title, int icon, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        mFragments.add(fragment);
        mTitles.add(title);
        mIcons.add(icon);
    }

    public void addTab(Fragment fragment, String title, int icon, String type, String type2) {
        addTab(fragment, title, icon, type);
        fragment.getArguments().putString("type2", type2);
    }

    /**
     * Tab view with the title (tv_tab), the icon (iv_tab) and a hidden sort tag (tv_tabTag, "0").
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_pic, null);
        TextView tvTab = (TextView) view.findViewById(R.id.tv_tab);
        ImageView ivTab = (ImageView) view.findViewById(R.id.iv_tab);
        tvTab.setText(mTitles.get(position));
        ivTab.setImageResource(mIcons.get(position));
        return view;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
