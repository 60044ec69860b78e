/*
 * Declares injection into WeeklyReportListFragment; its Builder takes a PlainView and an
 * AppComponent before build(), and the default view() only forwards to plainView(), so either name
 * sets the same value.
 */
package com.example.df.zhiyun.di.component3;

import com.example.df.zhiyun.di.module3.PlainView;
import com.example.df.zhiyun.my.mvp.ui.fragment.WeeklyReportListFragment;
import com.jess.arms.di.component.AppComponent;

public interface WeeklyReportListComponent {
    void inject(WeeklyReportListFragment fragment);
    interface Builder {
        Builder plainView(PlainView view);

        Builder appComponent(AppComponent component);

        WeeklyReportListComponent build();

        /** The name WeeklyReportListFragment calls. */
        default Builder view(PlainView view) {
            return plainView(view);
        }
    }
}
