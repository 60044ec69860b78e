package com.example.df.zhiyun.base.mvp.ui.adapter;

import android.support.v4.app.Fragment;

/**
 * Makes the fragment of one pager page (ColumnPagerAdapter asks it when the page is first shown).
 */
public interface FragmentFactory {
    Fragment create();
}
