/*
 * Declares the injector for MyOrderListFragment: its Builder collects the IMyOrderListView and the
 * shared AppComponent, and build returns a component whose inject takes the fragment.
 */
package com.example.df.zhiyun.pay.di;

import com.example.df.zhiyun.pay.mvp.contract.IMyOrderListView;
import com.example.df.zhiyun.pay.mvp.ui.fragment.MyOrderListFragment;

/**
 * <pre>
 *     desc   : 我的订单列表
 * </pre>
 */
public interface MyOrderListComponent {
    void inject(MyOrderListFragment fragment);

    interface Builder {
        Builder setView(IMyOrderListView view);

        Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent);

        MyOrderListComponent build();
    }
}
