/*
 * Declares one model call that searches by name, parentId, teachId and an int type, emitting a
 * BaseResponse wrapping a Question list.
 */
package com.example.df.zhiyun.contract5;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface QuestionModel extends IModel {
    Observable<BaseResponse<List<Question>>> searchQuestions(String name, String parentId, String teachId, int type);
}
