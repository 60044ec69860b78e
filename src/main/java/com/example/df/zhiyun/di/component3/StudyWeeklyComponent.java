/*
 * Declares injection into StudyWeeklyActivity; its Builder takes a WeeklyReportView and an
 * AppComponent before build(), and the default view() only forwards to weeklyReportView(), so
 * either name sets the same value.
 */
package com.example.df.zhiyun.di.component3;

import com.example.df.zhiyun.di.module3.WeeklyReportView;
import com.example.df.zhiyun.my.mvp.ui.activity.StudyWeeklyActivity;
import com.jess.arms.di.component.AppComponent;

public interface StudyWeeklyComponent {
    void inject(StudyWeeklyActivity activity);

    interface Builder {
        Builder weeklyReportView(WeeklyReportView view);

        Builder appComponent(AppComponent component);

        StudyWeeklyComponent build();

        /** The name StudyWeeklyActivity calls. */
        default Builder view(WeeklyReportView view) {
            return weeklyReportView(view);
        }
    }
}
