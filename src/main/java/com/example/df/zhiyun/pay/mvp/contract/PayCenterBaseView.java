/*
 * Adds nothing to IView; LayoutManagerFactory takes it as its input.
 */
package com.example.df.zhiyun.pay.mvp.contract;

import com.jess.arms.mvp.IView;

public interface PayCenterBaseView extends IView {
}
