package com.example.df.zhiyun.plan.di.module;

import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.Template;
import com.example.df.zhiyun.plan.mvp.model.entity.SubjectBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model side for template listing, the subject filter and subject loading.
 */
public interface TemplateModelContract extends IModel {
    Observable<BaseResponse<List<Template>>> loadTemplates(int page, String keyword, int areaCode);

    /**
     * Returns void, so callers get no completion or failure signal; the next loadTemplates sends the subject.
     */
    void setSubject(int subject);

    Observable<BaseResponse<List<SubjectBean>>> loadSubjects();
}
