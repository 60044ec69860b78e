/*
 * Declares how an OralExerActivity gets injected and how that injector is put together: the nested
 * Builder collects an OralView and an AppComponent, then build() returns the component.
 */
package com.example.df.zhiyun.di.component4;

import com.example.df.zhiyun.oral.mvp.contract.OralView;
import com.example.df.zhiyun.oral.mvp.ui.activity.OralExerActivity;
import com.jess.arms.di.component.AppComponent;

public interface OralExerComponent {
    void inject(OralExerActivity activity);

    interface Builder {
        Builder module(OralView module);

        Builder appComponent(AppComponent appComponent);

        OralExerComponent build();
    }
}
