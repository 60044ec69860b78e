/*
 * Declares the injector for OrderPayActivity: a Builder collects the PreOrderView and the shared
 * AppComponent, and build yields the component whose inject takes the activity.
 */
package com.example.df.zhiyun.pay.di;

import com.example.df.zhiyun.pay.mvp.contract.PreOrderView;
import com.example.df.zhiyun.pay.mvp.ui.activity.OrderPayActivity;

/**
 * <pre>
 *     desc   : 预付款订单
 * </pre>
 */
public interface OrderPayComponent {
    void inject(OrderPayActivity activity);

    interface Builder{
        Builder setView(PreOrderView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        OrderPayComponent build();
    }
}
