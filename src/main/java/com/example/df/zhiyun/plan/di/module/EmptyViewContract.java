/*
 * Empty view interface that extends IView and adds nothing.
 */
package com.example.df.zhiyun.plan.di.module;

import com.jess.arms.mvp.IView;

public interface EmptyViewContract extends IView {
}
