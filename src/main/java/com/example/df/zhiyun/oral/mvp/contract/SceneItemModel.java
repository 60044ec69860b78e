/*
 * Model contract that loads one page of SceneItem entries, delivered as an Observable of
 * BaseResponse.
 */
package com.example.df.zhiyun.oral.mvp.contract;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.SceneItem;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface SceneItemModel extends IModel {
    Observable<BaseResponse<List<SceneItem>>> loadSceneItems(int page);
}
