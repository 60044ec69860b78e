/*
 * View contract that takes a PreOrderInfo, the type that PayOrderModel.createPreOrder emits, and
 * shows it.
 */
package com.example.df.zhiyun.pay.mvp.contract;

import com.example.df.zhiyun.pay.mvp.model.entity.PreOrderInfo;
import com.jess.arms.mvp.IView;

/**
 * Description: 显示订单信息结果接口
 */
public interface PreOrderView extends IView {
    void showPreOrder(PreOrderInfo preOrderInfo);
}
