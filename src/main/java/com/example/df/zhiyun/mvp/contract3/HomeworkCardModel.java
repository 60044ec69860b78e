package com.example.df.zhiyun.mvp.contract3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.CardSubmit;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface HomeworkCardModel extends IModel {
    Observable<BaseResponse<HomeworkSet>> fetchHomeworkSet(String userId);
    /**
     * Unlike the fetch, submission takes the homework id as a String, with answers as one String.
     */
    Observable<BaseResponse<CardSubmit>> submitHomeworkCard(String userId, String homeworkId, String answers);
}
