/*
 * Marker view with no members beyond those of IView.
 */
package com.example.df.zhiyun.di.module3;

import com.jess.arms.mvp.IView;

public interface SimpleView extends IView {
}
