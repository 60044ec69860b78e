/*
 * View contract with only show and hide progress calls.
 */
package com.example.df.zhiyun.di.module3;

import com.jess.arms.mvp.IView;

public interface ToggleView extends IView {
    void showProgress();

    void hideProgress();
}
