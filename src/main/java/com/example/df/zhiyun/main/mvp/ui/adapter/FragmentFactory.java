package com.example.df.zhiyun.main.mvp.ui.adapter;

import android.support.v4.app.Fragment;

/**
 * Makes a tab page of the main screen on demand (each call a new fragment).
 */
public interface FragmentFactory {
    Fragment create();
}
