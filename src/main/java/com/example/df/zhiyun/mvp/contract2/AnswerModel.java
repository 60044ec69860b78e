package com.example.df.zhiyun.mvp.contract2;

import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface AnswerModel extends IModel {
    /**
     * isCorrect is passed as an int, not a boolean.
     */
    Observable<BaseResponse> submitAnswer(String questionId, int seconds, Answer answer, int isCorrect);

    /**
     * Returns only an Integer count, paged by page and pageSize.
     */
    Observable<BaseResponse<Integer>> fetchAnswerCount(String questionId, String type, int page, int pageSize);

    Observable<BaseResponse<HomeworkSet>> fetchHomework(String studentId, int homeworkId);
}
