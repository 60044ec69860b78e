/*
 * Model contract with a single call that fetches the SituationContentItem entries for one
 * situationalDialogueId and emits them through an Observable.
 */
package com.example.df.zhiyun.oral.mvp.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.SituationContentItem;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface SituationModel2 extends IModel {
    /**
     * The list arrives inside BaseResponse.
     */
    Observable<BaseResponse<List<SituationContentItem>>> loadSituations(String situationalDialogueId);
}
