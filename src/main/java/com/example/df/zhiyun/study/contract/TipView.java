package com.example.df.zhiyun.study.contract;

import com.jess.arms.mvp.IView;

public interface TipView extends IView {

    void showMessage(String message);

    /** Shows the screen's title (the list has arrived). */
    void showTitle(String title);
}
