package com.example.df.zhiyun.study.contract;

import com.jess.arms.mvp.d_2;

public interface TipView extends d_2 {

    void showMessage(String message);
}
