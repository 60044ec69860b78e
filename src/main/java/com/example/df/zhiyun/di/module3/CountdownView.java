/*
 * View that displays a countdown, given as a count of seconds.
 */
package com.example.df.zhiyun.di.module3;

import com.jess.arms.mvp.IView;

public interface CountdownView extends IView {
    void showCountdown(long sec);
}
