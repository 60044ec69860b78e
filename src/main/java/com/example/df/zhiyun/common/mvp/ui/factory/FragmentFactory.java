package com.example.df.zhiyun.common.mvp.ui.factory;

import android.support.v4.app.Fragment;

/**
 * Makes the fragment of one main-screen tab when the tab is first needed.
 */
public interface FragmentFactory {
    Fragment createFragment();
}
