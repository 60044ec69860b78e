/*
 * Declares an MVP view contract that adds no methods to IView.
 */
package com.example.df.zhiyun.contract3;

public interface ExamView extends com.jess.arms.mvp.IView {
}
