package com.example.df.zhiyun.study.contract;

import com.jess.arms.mvp.IView;

public interface TipView extends IView {

    void showMessage(String message);
}
