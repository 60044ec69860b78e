/*
 * Model contract with one call, which emits the pay center data as a PayCenter wrapped in
 * BaseResponse through an Observable.
 */
package com.example.df.zhiyun.pay.mvp.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.pay.mvp.model.entity.PayCenter;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Description: 支付中心业务获取接口定义
 */

public interface PayCenterModel2 extends IModel {
    public Observable<BaseResponse<PayCenter>> getPayCenter();
}
