/*
 * View contract that displays an ExcerReport, and the input to the CommonModule factories.
 */
package com.example.df.zhiyun.mvp.contract3;

import com.example.df.zhiyun.mvp.model.entity.ExcerReport;
import com.jess.arms.mvp.IView;

public interface ExcerReportView extends IView {
    void showExcerReport(ExcerReport excerReport);
}
