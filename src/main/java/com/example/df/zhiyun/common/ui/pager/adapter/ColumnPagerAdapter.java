/*
 * Hands a list of this package's createFragment() factories to the base pager adapter.
 */
package com.example.df.zhiyun.common.ui.pager.adapter;

import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/** The app's ColumnPagerAdapter over createFragment() factories (StudyWeeklyActivity). */
public class ColumnPagerAdapter extends com.example.df.zhiyun.base.mvp.ui.adapter.ColumnPagerAdapter {
    public ColumnPagerAdapter(FragmentManager fm, List<FragmentFactory> factories) {
        // The factories are copied into a new ArrayList, so later edits to the caller's list are
        // not seen by the adapter.
        super(fm, new ArrayList<>(factories));
    }
}
