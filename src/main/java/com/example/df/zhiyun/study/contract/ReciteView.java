/*
 * View contract that shows recite items as integers and toggles the pay view according to whether
 * payment is required.
 */
package com.example.df.zhiyun.study.contract;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface ReciteView extends IView {

    void showRecites(List<Integer> recites);

    void showPayView(boolean required);
}
