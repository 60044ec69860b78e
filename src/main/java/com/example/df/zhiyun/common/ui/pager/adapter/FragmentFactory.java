package com.example.df.zhiyun.common.ui.pager.adapter;

import android.support.v4.app.Fragment;

/** Makes the fragment of one pager page by createFragment() (StudyWeeklyActivity, WeeklyReportListFragment). */
public interface FragmentFactory extends com.example.df.zhiyun.base.mvp.ui.adapter.FragmentFactory {
    Fragment createFragment();

    @Override
    default Fragment create() {
        return createFragment();
    }
}
