package com.example.df.zhiyun.study.contract;

import com.jess.arms.mvp.d_2;

import java.util.List;

public interface ReciteView extends d_2 {

    void showRecites(List<Integer> title);

    void showLoading(boolean pullToRefresh);
}
