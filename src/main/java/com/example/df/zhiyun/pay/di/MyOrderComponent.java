/*
 * Declares the injector for MyOrderActivity: its Builder takes an IMyOrderView and the shared
 * AppComponent, and build returns the component whose inject receives the activity.
 */
package com.example.df.zhiyun.pay.di;

import com.example.df.zhiyun.pay.mvp.contract.IMyOrderView;
import com.example.df.zhiyun.pay.mvp.ui.activity.MyOrderActivity;

/**
 * <pre>
 *     desc   : 我的订单
 * </pre>
 */
public interface MyOrderComponent {
    void inject(MyOrderActivity activity);

    interface Builder {
        Builder setView(IMyOrderView view);
        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);
        MyOrderComponent build();
    }
}
