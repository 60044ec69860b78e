/*
 * Declares the injector for OralListActivity. Its Builder takes an OralActivityView and the
 * AppComponent, build() returns the component, and inject then fills in the activity's
 * dependencies.
 */
package com.example.df.zhiyun.di.component4;

import com.example.df.zhiyun.oral.mvp.ui.activity.OralListActivity;
import com.example.df.zhiyun.oral.mvp.contract.OralActivityView;
import com.jess.arms.di.component.AppComponent;

public interface OralListComponent {

    void inject(OralListActivity activity);



    interface Builder {

        Builder module(OralActivityView module);

        Builder appComponent(AppComponent appComponent);

        OralListComponent build();
    }

}
