package com.example.df.zhiyun.plan.di.module;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface IdListModelContract extends IModel {
	/**
	 * Returns a string list for the given id and uuid, wrapped in BaseResponse.
	 */
	Observable<BaseResponse<List<String>>> loadStringList(String id, String uuid);
}
