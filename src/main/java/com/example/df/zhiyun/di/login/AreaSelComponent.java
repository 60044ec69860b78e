/*
 * Declares the injection contract for the area selection screen: a builder takes the app-wide
 * component and a LoadingView, and the built component fills an AreaSelActivity's fields.
 */
package com.example.df.zhiyun.di.login;

import com.example.df.zhiyun.contract.LoadingView;
import com.example.df.zhiyun.login.mvp.ui.activity.AreaSelActivity;
import com.jess.arms.di.component.AppComponent;

public interface AreaSelComponent {
    void inject(AreaSelActivity activity);

    interface Builder {
        AreaSelComponent.Builder setAppComponent(AppComponent appComponent);

        Builder setModule(LoadingView module);

        AreaSelComponent build();
    }
}
