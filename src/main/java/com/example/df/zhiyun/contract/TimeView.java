/*
 * View contract with one showTime callback taking a long value.
 */
package com.example.df.zhiyun.contract;

import com.jess.arms.mvp.IView;

public interface TimeView extends IView {
    void showTime(long duration);
}
