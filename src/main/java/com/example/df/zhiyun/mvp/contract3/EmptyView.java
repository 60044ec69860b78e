/*
 * Marker view contract that adds nothing to IView.
 */
package com.example.df.zhiyun.mvp.contract3;

import com.jess.arms.mvp.IView;

public interface EmptyView extends IView {
}
