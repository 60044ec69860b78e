package com.example.df.zhiyun.di.factory2;

import android.app.Activity;

import com.example.df.zhiyun.di.module3.WeeklyReportView;
import com.example.df.zhiyun.util.IntentUtils;

public abstract class IntentExtrasModule {

    /**
     * The view must be an Activity. The "studentId" and "name" keys must match the extras put on
     * its launching Intent.
     */
    static String provideStudentId(WeeklyReportView report) {
        Activity activity = (Activity) report;
        return IntentUtils.getStringExtra(activity.getIntent(), "studentId");
    }

    static String provideStudentName(WeeklyReportView report) {
        Activity activity = (Activity) report;
        return IntentUtils.getStringExtra(activity.getIntent(), "name");
    }
}
