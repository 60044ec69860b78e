/*
 * Declares the injector for RecordFragment: its Builder collects the app-level component and a
 * TaskView, and build() returns the component that fills the fragment.
 */
package com.example.df.zhiyun.di.component2;

import com.example.df.zhiyun.mvp.contract2.TaskView;
import com.example.df.zhiyun.machine.mvp.ui.fragment.RecordFragment;

public interface RecordComponent2 {
    void inject(RecordFragment fragment);


    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);//设置请求其他component接口

        Builder module(TaskView view);

        RecordComponent2 build();
    }
}
