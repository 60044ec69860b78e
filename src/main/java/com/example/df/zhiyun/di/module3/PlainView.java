/*
 * Marker view that adds nothing to IView.
 */
package com.example.df.zhiyun.di.module3;

import com.jess.arms.mvp.IView;

public interface PlainView extends IView {
}
