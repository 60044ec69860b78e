/*
 * Contract for the dynamic-code screen: the Builder collects the AppComponent and ToastView, build
 * returns the component, and inject fills a DynamicCodeActivity.
 */
package com.example.df.zhiyun.mine.di.component;

import com.example.df.zhiyun.di.module3.ToastView;
import com.example.df.zhiyun.my.mvp.ui.activity.DynamicCodeActivity;
import com.jess.arms.di.component.AppComponent;

/** Injects DynamicCodeActivity. */
public interface DynamicCodeComponent {
    void inject(DynamicCodeActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ToastView view);

        DynamicCodeComponent build();
    }
}
