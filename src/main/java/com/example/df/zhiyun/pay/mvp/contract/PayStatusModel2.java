package com.example.df.zhiyun.pay.mvp.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.PayStatus;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Description: 支付状态查询接口定义
 */
public interface PayStatusModel2 extends IModel {
    /**
     * Looks up the status by outTradeNo and wraps the result in BaseResponse.
     */
    public Observable<BaseResponse<PayStatus>> getPayStatus(String outTradeNo);

    /** Asks the server for an (unpaid) order of one item; data: number + Alipay order string. */
    Observable<BaseResponse<com.example.df.zhiyun.pay.mvp.model.entity.PreOrderInfo>> createPayOrder(String id, int type, String name, String price);
}
