package com.example.df.zhiyun.common.ui.adapter.pager;

import android.support.v4.app.Fragment;

/** Makes the fragment of one pager page (MyFragment.newFactory()). */
public interface FragmentFactory {
    Fragment create();
}
