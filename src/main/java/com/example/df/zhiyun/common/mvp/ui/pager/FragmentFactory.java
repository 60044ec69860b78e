package com.example.df.zhiyun.common.mvp.ui.pager;

import android.support.v4.app.Fragment;

/** Makes the fragment of one pager page (MyOrderListFragment.createFragmentProvider(type)). */
public interface FragmentFactory {
    Fragment create();
}
