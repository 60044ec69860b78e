/*
 * View contract that takes a loaded PayCenter and shows it through showPayCenter.
 */
package com.example.df.zhiyun.pay.mvp.contract;

import com.example.df.zhiyun.pay.mvp.model.entity.PayCenter;
import com.jess.arms.mvp.IView;

/**
 * Description: 支付中心主页面显示接口
 */
public interface PayCenterView extends IView {
    void showPayCenter(PayCenter payCenter);
}
