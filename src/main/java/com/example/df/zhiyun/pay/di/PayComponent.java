/*
 * Declares the injector for PayActivity: its Builder takes a PayBaseView and the shared
 * AppComponent, and build yields a component whose inject takes the activity.
 */
package com.example.df.zhiyun.pay.di;

import com.example.df.zhiyun.pay.mvp.contract.PayBaseView;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayActivity;

public interface PayComponent {
    void inject(PayActivity activity);

    interface Builder{
        Builder setView(PayBaseView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        PayComponent build();
    }
}
