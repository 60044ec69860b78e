/*
 * Empty view contract that adds nothing to IView.
 */
package com.example.df.zhiyun.mvp.contract;

import com.jess.arms.mvp.IView;

public interface PurchaseViewBase extends IView {
}
