package com.example.df.zhiyun.contract5;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface QuestionModel extends IModel {
    /**
     * This is a paged query. Callers pass page together with condition, studentId and bookId.
     */
    Observable<BaseResponse<List<Question>>> searchQuestions(String condition, String studentId, String bookId, int page);
}
