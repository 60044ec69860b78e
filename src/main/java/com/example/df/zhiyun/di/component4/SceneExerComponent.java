/*
 * Declares the injector for SceneExerActivity. The Builder receives a SceneView and the
 * AppComponent, build() returns the component, and inject fills in that activity.
 */
package com.example.df.zhiyun.di.component4;

import com.example.df.zhiyun.oral.mvp.ui.activity.SceneExerActivity;
import com.example.df.zhiyun.oral.mvp.contract.SceneView;
import com.jess.arms.di.component.AppComponent;

public interface SceneExerComponent {
    void inject(SceneExerActivity activity);

    interface Builder {

        Builder module(SceneView module);

        Builder appComponent(AppComponent appComponent);

        SceneExerComponent build();
    }
}
