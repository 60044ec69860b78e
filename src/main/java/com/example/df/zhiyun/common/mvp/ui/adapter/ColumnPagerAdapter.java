package com.example.df.zhiyun.common.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages made by factories, one per column (BookSystemActivity); each page is made when the pager
 * first asks for it.
 */
public class ColumnPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends FragmentFactory> factories;

    public ColumnPagerAdapter(FragmentManager fm, List<? extends FragmentFactory> factories) {
        super(fm);
        this.factories = factories;
    }

    @Override
    public Fragment getItem(int position) {
        return factories.get(position).createFragment();
    }

    @Override
    public int getCount() {
        return factories.size();
    }
}
