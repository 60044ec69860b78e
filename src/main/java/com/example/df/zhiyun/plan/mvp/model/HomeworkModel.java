/*
 * Fetches template pages and the subject list for the current user through ApiService, and each
 * request is returned as an Observable. setSubject stores a filter that every later loadTemplates
 * call sends, so callers set it before loading. onDestroy drops the application reference that
 * both requests need to build their token body.
 */
package com.example.df.zhiyun.plan.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.Template;
import com.example.df.zhiyun.plan.di.module.TemplateModelContract;
import com.example.df.zhiyun.plan.mvp.model.entity.SubjectBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeworkModel extends BaseModel implements TemplateModelContract {
    Application application;
    Gson gson;

    /**
     * Stays 0 until setSubject runs, and that 0 is then sent as the subject filter.
     */
    private int subject;

    public HomeworkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Template>>> loadTemplates(int page, String keyword, int areaCode) {
        Map<String, Object> params = new HashMap<>();
        // getUserInfo must be non-null, or getId throws before any request is built, so a
        // logged-in user is a precondition.
        params.put("userId", UserManager.getInstance().getUserInfo().getId());
        params.put("page", page);
        params.put("name", keyword);
        params.put("subject", subject);
        params.put("areaId", areaCode);
        // The page size is fixed at 10. The keyword goes in as "name" unchanged, and a null
        // keyword is stored as null.
        params.put("size", 10);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getTemplates(RequestBodies.buildTokenBody(application, params));
    }

    @Override
    public void setSubject(int subject) {
        this.subject = subject;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without the application, the token body cannot be built, so loads must not start after
        // onDestroy.
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<SubjectBean>>> loadSubjects() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserManager.getInstance().getUserInfo().getId());
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getSubjects(RequestBodies.buildTokenBody(application, params));
    }
}
