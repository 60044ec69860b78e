/*
 * View contract with one callback, showCountdown, taking a long value.
 */
package com.example.df.zhiyun.contract;

import com.jess.arms.mvp.IView;

public interface CountdownView extends IView {
    void showCountdown(long second);
}
