/*
 * Declares the injector for ListenerListActivity: the Builder takes the app-level component and an
 * ActivityView, and build() returns the component whose inject fills that activity.
 */
package com.example.df.zhiyun.di.component2;

import com.example.df.zhiyun.mvp.contract2.ActivityView;
import com.example.df.zhiyun.machine.mvp.ui.activity.ListenerListActivity;

public interface ListenerListComponent {
    void inject(ListenerListActivity activity);


    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);//设置请求其他component接口

       Builder module(ActivityView view);

        ListenerListComponent build();
    }
}
