package com.example.df.zhiyun.contract;

import com.jess.arms.mvp.IView;

/**
 * View of the role choice screen; adds nothing to IView.
 */
public interface IdSelView extends IView {
}
