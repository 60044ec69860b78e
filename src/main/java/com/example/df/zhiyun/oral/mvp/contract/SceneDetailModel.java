package com.example.df.zhiyun.oral.mvp.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.SceneDetail;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface SceneDetailModel extends IModel {
    /**
     * Detail comes back as a list, even for a single situationalDialogueListId.
     */
    Observable<BaseResponse<List<SceneDetail>>> loadSceneDetail(String situationalDialogueListId);
}
