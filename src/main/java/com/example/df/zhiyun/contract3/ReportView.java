/*
 * Declares an MVP view contract that adds no methods to IView.
 */
package com.example.df.zhiyun.contract3;

public interface ReportView extends com.jess.arms.mvp.IView {
}
