/*
 * Empty view contract that adds no methods to IView.
 */
package com.example.df.zhiyun.mvp.contract2;

import com.jess.arms.mvp.IView;

public interface AnswerView extends IView {
}
