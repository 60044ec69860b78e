/*
 * Marker view contract that adds nothing beyond IView.
 */
package com.example.df.zhiyun.oral.mvp.contract;

import com.jess.arms.mvp.IView;

public interface OralActivityView extends IView {
}
