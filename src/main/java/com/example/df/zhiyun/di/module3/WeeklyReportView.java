/*
 * View that displays a WeeklyReport; IntentExtrasModule also casts it to Activity to read Intent
 * extras.
 */
package com.example.df.zhiyun.di.module3;

import com.example.df.zhiyun.mvp.model.entity.WeeklyReport;
import com.jess.arms.mvp.IView;

public interface WeeklyReportView extends IView {
    void showWeeklyReport(WeeklyReport weeklyReport);
}
