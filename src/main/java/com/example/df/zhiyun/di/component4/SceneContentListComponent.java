/*
 * Declares the injector for SceneContentListActivity. Its Builder takes a SceneContentView and the
 * AppComponent, build() yields the component, and inject then fills in the activity's
 * dependencies.
 */
package com.example.df.zhiyun.di.component4;

import com.example.df.zhiyun.oral.mvp.ui.activity.SceneContentListActivity;
import com.example.df.zhiyun.oral.mvp.contract.SceneContentView;
import com.jess.arms.di.component.AppComponent;

public interface SceneContentListComponent {

    void inject(SceneContentListActivity activity);

    interface Builder {

        Builder module(SceneContentView module);

        Builder appComponent(AppComponent appComponent);

        SceneContentListComponent build();
    }

}
