/*
 * Reads the student id and name from the Intent of the Activity behind a WeeklyReportView. Both
 * methods cast the view to Activity.
 */
package com.example.df.zhiyun.di.factory2;

import android.app.Activity;

import com.example.df.zhiyun.di.module3.WeeklyReportView;
import com.example.df.zhiyun.util.IntentUtils;

public abstract class IntentExtrasModule {

    static String provideStudentId(WeeklyReportView report) {
        Activity activity = (Activity) report;
        // An empty id is handled like a missing one, so both fall back to the logged-in user's id.
        String id = IntentUtils.getStringExtra(activity.getIntent(), "studentId");
        // Opened from the 我的 tab (no extras): the logged-in student's own report.
        return id != null && !id.isEmpty() ? id : com.example.df.zhiyun.app.UserManager.getInstance().getUserInfo().getId();
    }

    static String provideStudentName(WeeklyReportView report) {
        Activity activity = (Activity) report;
        // There is no fallback here: the extra is returned as read, so a null fails
        // StudentNameFactory's non-null check.
        return IntentUtils.getStringExtra(activity.getIntent(), "name");
    }
}
