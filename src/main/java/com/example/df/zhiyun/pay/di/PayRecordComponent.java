/*
 * Declares the injector for PayRecordActivity: its Builder takes a PayCenterBaseView and the
 * shared AppComponent, and build yields the component that injects the activity.
 */
package com.example.df.zhiyun.pay.di;

import com.example.df.zhiyun.pay.mvp.contract.PayCenterBaseView;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayRecordActivity;

public interface PayRecordComponent {
    void inject(PayRecordActivity activity);

    interface Builder{
        Builder setView(PayCenterBaseView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        PayRecordComponent build();
    }
}
