/*
 * Model contract that queries one page of pay records, filtered by a state string, and emits them
 * as a BaseResponse-wrapped list.
 */
package com.example.df.zhiyun.pay.mvp.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.pay.mvp.model.entity.PayRecord;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description: 交易记录查询接口定义
 */
public interface PayRecordsByPageModel extends IModel {

    public Observable<BaseResponse<List<PayRecord>>> queryPayRecordsByPage(String state, int page);
}
