/*
 * Declares the injector for ResolveCpFragment: the Builder takes the app-level component and a
 * TaskActivityView, and build() returns the component whose inject fills the fragment.
 */
package com.example.df.zhiyun.di.component2;

import com.example.df.zhiyun.mvp.contract2.TaskActivityView;
import com.example.df.zhiyun.machine.mvp.ui.fragment.ResolveCpFragment;

public interface ResolveCpComponent2 {
    void inject(ResolveCpFragment fragment);


    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);//设置请求其他component接口

        Builder module(TaskActivityView view);

        ResolveCpComponent2 build();
    }
}
