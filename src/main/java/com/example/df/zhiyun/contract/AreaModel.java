/*
 * Model contract whose getAreaTags call yields an Observable of a BaseResponse wrapping a list of
 * AreaTag.
 */
package com.example.df.zhiyun.contract;

import com.example.df.zhiyun.mvp.model.entity.AreaTag;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface AreaModel extends IModel {
    Observable<BaseResponse<List<AreaTag>>> getAreaTags();
}
