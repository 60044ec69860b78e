/*
 * Model contract that lists paper groups for a teaching system id, type and subject id, wrapped in
 * BaseResponse.
 */
package com.example.df.zhiyun.study.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.PaperGroup;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface PaperGroupModel extends IModel {

    Observable<BaseResponse<List<PaperGroup>>> getPaperGroups(String teachSystemId, int type, int subjectId);
}
