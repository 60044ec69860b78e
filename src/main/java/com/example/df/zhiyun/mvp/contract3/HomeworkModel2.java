/*
 * Model contract for homework. submitAnswer sends one Answer along with its ids and type codes,
 * and fetchHomework loads a HomeworkSet. getHomework is a default alias, so implementers supply
 * only fetchHomework.
 */
package com.example.df.zhiyun.mvp.contract3;

import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface HomeworkModel2 extends IModel {
    /**
     * submitAnswer's response has no typed payload.
     */
    Observable<BaseResponse> submitAnswer(String teachsystemid, int type, Answer answer, int groupId, String paperId, int examType);
    Observable<BaseResponse<HomeworkSet>> fetchHomework(String teachsystemid, int type, int subject, int groupId, String paperId);

    /** The name SetHomeworkPresenter calls fetchHomework by. */
    default Observable<BaseResponse<HomeworkSet>> getHomework(String teachSystemId, int type, int subjectId, int groupId, String paperId) {
        // Arguments pass through in the same order and unchanged, so overriding fetchHomework also
        // changes what getHomework returns.
        return fetchHomework(teachSystemId, type, subjectId, groupId, paperId);
    }
}
