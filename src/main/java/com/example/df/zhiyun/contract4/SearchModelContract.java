/*
 * Model contract with one call that posts a feedback content string and returns the server
 * response as an Observable.
 */
package com.example.df.zhiyun.contract4;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface SearchModelContract extends IModel {
    Observable<BaseResponse> postFeedback(String content);
}
