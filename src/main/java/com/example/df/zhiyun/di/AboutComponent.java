/*
 * Declares the about screen's injector: a builder takes a HelpViewContract view and an
 * AppComponent, and build() yields a component whose inject(AboutActivity) fills that activity.
 */
package com.example.df.zhiyun.di;

import com.example.df.zhiyun.contract4.HelpViewContract;
import com.example.df.zhiyun.setting.mvp.ui.activity.AboutActivity;
import com.jess.arms.di.component.AppComponent;

public interface AboutComponent {
    void inject(AboutActivity activity);

    interface Builder {

        AboutComponent.Builder aboutModule(HelpViewContract view);

        AboutComponent.Builder appComponent(AppComponent appComponent);

        AboutComponent build();
    }
}
