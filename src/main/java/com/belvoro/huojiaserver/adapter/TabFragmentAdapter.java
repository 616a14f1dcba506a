package com.belvoro.huojiaserver.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with a title each. addTab hands its strings to the fragment as the arguments
 * "type" (first-level state), "type2" (second-level state) and "tag" (order event tag).
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addTab(Fragment fragment, String title, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        mFragments.add(fragment);
        mTitles.add(title);
    }

    public void addTab(Fragment fragment, String title, String type, String type2) {
        addTab(fragment, title, type);
        fragment.getArguments().putString("type2", type2);
    }

    public void addTab(Fragment fragment, String title, String type, String type2, String tag) {
        addTab(fragment, title, type, type2);
        fragment.getArguments().putString("tag", tag);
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
