package com.example.df.zhiyun.base.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager pages made by one FragmentFactory each. setFactories replaces every page: the fragments of
 * the old list are removed and the new list's fragments are made afresh.
 */
public class ColumnPagerAdapter extends FragmentPagerAdapter {
    private final FragmentManager fragmentManager;
    private List<FragmentFactory> factories;
    private final List<Fragment> current = new ArrayList<>();
    /** Counts the lists given; part of each page's item id, so a new list gets new fragments. */
    private long generation;

    public ColumnPagerAdapter(FragmentManager fm, List<FragmentFactory> factories) {
        super(fm);
        this.fragmentManager = fm;
        this.factories = new ArrayList<>(factories);
    }

    public void setFactories(List<FragmentFactory> factories) {
        this.factories = new ArrayList<>(factories);
        generation++;
        current.clear();
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return factories.get(position).create();
    }

    @Override
    public int getCount() {
        return factories.size();
    }

    @Override
    public long getItemId(int position) {
        return (generation << 16) + position;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        if (!current.contains(fragment)) {
            current.add((Fragment) fragment);
        }
        return fragment;
    }

    /** Pages of an earlier list are gone; the others stay where they are. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return current.contains(object) ? POSITION_UNCHANGED : POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (current.contains(object)) {
            super.destroyItem(container, position, object);
        } else {
            fragmentManager.beginTransaction().remove((Fragment) object).commitNowAllowingStateLoss();
        }
    }
}
