package com.example.df.zhiyun.contract;

import com.jess.arms.mvp.IView;

/**
 * View of the guide pages; adds nothing to IView.
 */
public interface GuideView extends IView {
}
