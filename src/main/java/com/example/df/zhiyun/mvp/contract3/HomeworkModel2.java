package com.example.df.zhiyun.mvp.contract3;

import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface HomeworkModel2 extends IModel {
    /**
     * submitAnswer's response has no typed payload. fetchHomework takes pages as an int but
     * pageSize as a String.
     */
    Observable<BaseResponse> submitAnswer(String userId, int classId, Answer answer, int questionId, String paperName, int index);
    Observable<BaseResponse<HomeworkSet>> fetchHomework(String userId, int homeworkId, int index, int pages, String pageSize);

    /** The name SetHomeworkPresenter calls fetchHomework by. */
    default Observable<BaseResponse<HomeworkSet>> getHomework(String teachSystemId, int type, int subjectId, int groupId, String paperId) {
        return fetchHomework(teachSystemId, type, subjectId, groupId, paperId);
    }
}
