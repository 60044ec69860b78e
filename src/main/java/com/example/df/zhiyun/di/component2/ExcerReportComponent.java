/*
 * Declares how an ExcerReportActivity gets its dependencies: the Builder takes the app-level
 * component and a ListenerView, and build() yields the component whose inject fills the activity.
 */
package com.example.df.zhiyun.di.component2;

import com.example.df.zhiyun.mvp.contract2.ListenerView;
import com.example.df.zhiyun.machine.mvp.ui.activity.ExcerReportActivity;

public interface ExcerReportComponent {
    void inject(ExcerReportActivity activity);


    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);//设置请求其他component接口

        Builder module(ListenerView view);

        ExcerReportComponent build();
    }
}
