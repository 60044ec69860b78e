/*
 * Model contract with one call that fetches a HomeworkSet from five parameters. Here subjectId is
 * an int, while CommentModel takes it as a String.
 */
package com.example.df.zhiyun.mvp.contract2;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface HomeworkModelApi extends IModel {

    Observable<BaseResponse<HomeworkSet>> fetchHomeworkList(String teachSystemId, int examinationType, int subjectId, int count, String studentId);
}
