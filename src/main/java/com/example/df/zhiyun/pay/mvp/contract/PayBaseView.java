package com.example.df.zhiyun.pay.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * Has no methods of its own. Everything comes from IView.
 */
public interface PayBaseView extends IView {
}
