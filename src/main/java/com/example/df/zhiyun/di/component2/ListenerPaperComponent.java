/*
 * Declares the injector for ListenerPaperActivity: its Builder collects the app-level component
 * and a QuestionActivityView, then build() returns the component whose inject fills the activity.
 */
package com.example.df.zhiyun.di.component2;

import com.example.df.zhiyun.mvp.contract2.QuestionActivityView;
import com.example.df.zhiyun.machine.mvp.ui.activity.ListenerPaperActivity;

public interface ListenerPaperComponent {
    void inject(ListenerPaperActivity activity);


    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);//设置请求其他component接口

        Builder module(QuestionActivityView view);

        ListenerPaperComponent build();
    }
}
