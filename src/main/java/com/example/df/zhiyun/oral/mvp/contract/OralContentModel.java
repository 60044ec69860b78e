/*
 * Model contract that loads the OralContent list for an oralTrainId and submits a record's id,
 * score and answer. Both calls return an Observable of BaseResponse.
 */
package com.example.df.zhiyun.oral.mvp.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.OralContent;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface OralContentModel extends IModel {
    Observable<BaseResponse> submitRecord(String id, String score, String answer);

    Observable<BaseResponse<List<OralContent>>> loadOralContents(String oralTrainId);
}
