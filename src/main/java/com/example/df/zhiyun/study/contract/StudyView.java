/*
 * Empty view contract that adds nothing beyond IView.
 */
package com.example.df.zhiyun.study.contract;

import com.jess.arms.mvp.IView;

public interface StudyView extends IView {

}
