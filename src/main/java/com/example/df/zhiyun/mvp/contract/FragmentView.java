/*
 * View contract for swapping in a fragment and setting a collected flag.
 */
package com.example.df.zhiyun.mvp.contract;

import android.support.v4.app.Fragment;

import com.jess.arms.mvp.IView;

public interface FragmentView extends IView {

    void showFragment(Fragment fragment);

    void setCollected(boolean collected);
}
