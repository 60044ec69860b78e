/*
 * Marker view interface that extends IView and declares no methods.
 */
package com.example.df.zhiyun.plan.di.module;

import com.jess.arms.mvp.IView;

public interface BaseViewContract extends IView {
}
