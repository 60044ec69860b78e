package com.example.df.zhiyun.oral.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * View of the dialogue content list; declares nothing beyond IView.
 */
public interface SceneContentView extends IView {
}
