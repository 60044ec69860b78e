/*
 * Declares the injector for PayCenterActivity: a Builder collects the PayCenterView and the shared
 * AppComponent, and build yields the component whose inject takes the activity.
 */
package com.example.df.zhiyun.pay.di;

import com.example.df.zhiyun.pay.mvp.contract.PayCenterView;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayCenterActivity;

/**
 * <pre>
 *     desc   : 支付中心
 * </pre>
 */
public interface PayCenterComponent {
    void inject(PayCenterActivity activity);

    interface Builder {
        Builder setView(PayCenterView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        PayCenterComponent build();
    }
}
