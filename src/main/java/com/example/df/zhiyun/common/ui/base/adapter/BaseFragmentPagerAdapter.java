package com.example.df.zhiyun.common.ui.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A FragmentPagerAdapter that keeps the pages it has made or restored in mFragments, at their
 * positions (null where a page was never made).
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    protected ArrayList<Fragment> mFragments = new ArrayList<>();

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        while (mFragments.size() <= position) mFragments.add(null);
        mFragments.set(position, fragment);
        return fragment;
    }
}
