/*
 * View contract extending IView with one callback that receives a ListenerReport.
 */
package com.example.df.zhiyun.mvp.contract2;

import com.example.df.zhiyun.machine.mvp.model.entity.ListenerReport;
import com.jess.arms.mvp.IView;

public interface ListenerView extends IView {
    /**
     * 显示听记报告
     */
    void showReport(ListenerReport report);
}
