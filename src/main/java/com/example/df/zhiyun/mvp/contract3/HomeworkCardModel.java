/*
 * Model contract with two calls, each returning a BaseResponse Observable. One loads a HomeworkSet
 * from a URL. The other submits a homework card by teach and subject ids.
 */
package com.example.df.zhiyun.mvp.contract3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.CardSubmit;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface HomeworkCardModel extends IModel {
    /**
     * The whole request address comes from the caller as one string.
     */
    Observable<BaseResponse<HomeworkSet>> fetchHomeworkSet(String url);
    /**
     * The card's images travel as one String.
     */
    Observable<BaseResponse<CardSubmit>> submitHomeworkCard(String teachId, String subjectId, String baseImg);
}
