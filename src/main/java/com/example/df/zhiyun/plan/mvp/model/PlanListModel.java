/*
 * Requests one page of templates under a parent id for the current user, and returns the
 * ApiService Observable built from a token body. The injected application is needed for that body
 * and is dropped in onDestroy.
 */
package com.example.df.zhiyun.plan.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.Template;
import com.example.df.zhiyun.plan.di.module.TemplateQueryContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanListModel extends BaseModel implements TemplateQueryContract {
    Application application;

    Gson gson;

    public PlanListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Template>>> loadTemplateList(String parentId, int page) {
        Map<String, Object> map = new HashMap<>();
        // Page size is fixed at 10.
        map.put("parentId", parentId);
        map.put("page", page);
        map.put("size", 10);
        // getUserInfo must be non-null here, or getId throws before any request is made.
        map.put("userId", UserManager.getInstance().getUserInfo().getId());
        // Uses the same getTemplates call as HomeworkModel, but filters by parentId instead of
        // subject, keyword and area.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getTemplates(RequestBodies.buildTokenBody(application, map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
