package com.example.df.zhiyun.common.mvp.ui.adapter;

import android.support.v4.app.Fragment;

/**
 * Makes one page of a pager on demand (ColumnPagerAdapter).
 */
public interface FragmentFactory {
    Fragment createFragment();
}
