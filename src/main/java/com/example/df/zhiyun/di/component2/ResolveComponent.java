/*
 * Declares the injector for ResolveActivity: its Builder collects the app-level component and a
 * QuestionListView, and build() returns the component whose inject fills the activity.
 */
package com.example.df.zhiyun.di.component2;

import com.example.df.zhiyun.mvp.contract2.QuestionListView;
import com.example.df.zhiyun.machine.mvp.ui.activity.ResolveActivity;

public interface ResolveComponent {
    void inject(ResolveActivity activity);


    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);//设置请求其他component接口

        Builder module(QuestionListView view);

        ResolveComponent build();
    }
}
