/*
 * View contract with no methods beyond IView.
 */
package com.example.df.zhiyun.mvp.contract;

import com.jess.arms.mvp.IView;

public interface ErrorSetView extends IView {
}
