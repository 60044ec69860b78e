package com.example.df.zhiyun.personal.mvp.contract;

/** The contract WeeklyReportListModel of this area's model: the same as di.module3.WeeklyReportListModel, which its presenter uses. */
public interface WeeklyReportListModel extends com.example.df.zhiyun.di.module3.WeeklyReportListModel {
}
