/*
 * View contract with only a pair of calls to show and hide progress.
 */
package com.example.df.zhiyun.di.module3;

import com.jess.arms.mvp.IView;

public interface PagedView extends IView {
    void showProgress();

    void hideProgress();
}
