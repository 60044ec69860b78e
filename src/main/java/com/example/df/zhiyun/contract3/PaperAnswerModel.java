package com.example.df.zhiyun.contract3;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.PaperAnswerSet;

import io.reactivex.Observable;

public interface PaperAnswerModel extends com.jess.arms.mvp.IModel {
    Observable<BaseResponse<PaperAnswerSet>> fetchPaperAnswerSet(String tsId, int clientSubjectId, int subjectId, int examType, int number, String paperId, String studentId);
}
