package com.example.df.zhiyun.plan.di.module;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.Template;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface TemplateQueryContract extends IModel {
	/**
	 * Looks up one page of templates by parentId, wrapped in BaseResponse.
	 */
	Observable<BaseResponse<List<Template>>> loadTemplateList(String parentId, int page);
}
