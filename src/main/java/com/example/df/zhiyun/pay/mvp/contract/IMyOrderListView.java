package com.example.df.zhiyun.pay.mvp.contract;

import com.jess.arms.mvp.IView;

/** View of the "my orders" screens; IView only. */
public interface IMyOrderListView extends IView {
}
