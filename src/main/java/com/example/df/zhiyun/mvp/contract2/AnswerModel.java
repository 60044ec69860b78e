/*
 * Model contract for answers: submit an answer, fetch an answer count, and fetch a homework set.
 * Each call returns an RxJava Observable of a BaseResponse, and all three take teachSystemId and
 * examinationType as their first two parameters.
 */
package com.example.df.zhiyun.mvp.contract2;

import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface AnswerModel extends IModel {
    /**
     * isScore is passed as an int, not a boolean.
     */
    Observable<BaseResponse> submitAnswer(String teachSystemId, int examinationType, Answer answer, int isScore);

    /**
     * Returns only an Integer count.
     */
    Observable<BaseResponse<Integer>> fetchAnswerCount(String teachSystemId, String subjectId, int examinationType, int count);

    Observable<BaseResponse<HomeworkSet>> fetchHomework(String teachSystemId, int examinationType);
}
