/*
 * Fetches a DynamicCode, wrapped in a BaseResponse and delivered as an RxJava Observable.
 */
package com.example.df.zhiyun.di.module3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.DynamicCode;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface DynamicCodeModel extends IModel {
    Observable<BaseResponse<DynamicCode>> getDynamicCode();
}
