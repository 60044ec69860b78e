/*
 * View contract with a single setLoading callback taking a boolean.
 */
package com.example.df.zhiyun.contract;

import com.jess.arms.mvp.IView;

public interface LoadingView extends IView {
    void setLoading(boolean b);
}
