package com.example.df.zhiyun.contract5;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.jess.arms.mvp.a_2;

import io.reactivex.Observable;

import java.util.List;

public interface QuestionModel extends a_2 {
    /**
     * This is a paged query. Callers pass page together with condition, studentId and bookId.
     */
    Observable<BaseResponse<List<Question>>> searchQuestions(String condition, String studentId, String bookId, int page);
}
