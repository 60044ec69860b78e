/*
 * View interface that extends IView with a single getContext method.
 */
package com.example.df.zhiyun.plan.di.module;

import android.content.Context;

import com.jess.arms.mvp.IView;

public interface ContextViewContract extends IView {
	Context getContext();
}
