/*
 * View contract that also hands out its backing Activity.
 */
package com.example.df.zhiyun.mvp.contract2;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityView extends IView {

    Activity getActivity();
}
