package com.example.df.zhiyun.core.mvp.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * The answer card's model: handing the answered homework in.
 */
public interface CardModel extends IModel {
    /**
     * Hands in the student's homework studentHomeWorkId (its answers were sent one by one before)
     * with the seconds spent on it.
     */
    Observable<BaseResponse> handInHomework(String studentHomeWorkId, long elapsedSeconds, int type,
                                            int subjectId, int groupId, String paperId);
}
