/*
 * Declares the injector for ListenerHeadActivity: its Builder collects the app-level component and
 * a ListenerActivityView, then build() returns the component whose inject fills the activity.
 */
package com.example.df.zhiyun.di.component2;

import com.example.df.zhiyun.mvp.contract2.ListenerActivityView;
import com.example.df.zhiyun.machine.mvp.ui.activity.ListenerHeadActivity;

public interface ListenerHeadComponent {
    void inject(ListenerHeadActivity activity);


    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);//设置请求其他component接口

        Builder module(ListenerActivityView view);

        ListenerHeadComponent build();
    }
}
