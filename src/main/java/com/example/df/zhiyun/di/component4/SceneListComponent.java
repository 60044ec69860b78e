/*
 * Declares the injector for SceneListActivity. Its Builder takes an OralFragmentView, the view
 * type SceneModule's methods cast to Activity, plus the AppComponent, and build() returns the
 * component that inject uses.
 */
package com.example.df.zhiyun.di.component4;

import com.example.df.zhiyun.oral.mvp.ui.activity.SceneListActivity;
import com.example.df.zhiyun.oral.mvp.contract.OralFragmentView;
import com.jess.arms.di.component.AppComponent;

public interface SceneListComponent {

    void inject(SceneListActivity activity);


    interface Builder {

        Builder module(OralFragmentView module);

        Builder appComponent(AppComponent appComponent);

        SceneListComponent build();
    }

}
