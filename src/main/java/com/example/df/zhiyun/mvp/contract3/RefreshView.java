/*
 * View contract with a single refreshView callback for the presenter.
 */
package com.example.df.zhiyun.mvp.contract3;

import com.jess.arms.mvp.IView;

public interface RefreshView extends IView {
    void refreshView();
}
