package com.example.df.zhiyun.pay.mvp.contract;

import com.jess.arms.mvp.IModel;

/** Model of the "my orders" host screen; IModel only. */
public interface IMyOrderModel extends IModel {
}
