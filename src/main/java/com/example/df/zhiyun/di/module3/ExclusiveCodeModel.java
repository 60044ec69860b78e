/*
 * Fetches an ExclusiveCode wrapped in a BaseResponse, delivered as an RxJava Observable.
 */
package com.example.df.zhiyun.di.module3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.my.mvp.model.entity.ExclusiveCode;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ExclusiveCodeModel extends IModel {
    Observable<BaseResponse<ExclusiveCode>> getExclusiveCode();
}
