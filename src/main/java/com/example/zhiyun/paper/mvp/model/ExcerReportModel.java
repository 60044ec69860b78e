package com.example.zhiyun.paper.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.ExcerReport;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the report of a handed-in exercise. gson and application are set by the members
 * injector after construction.
 */
public class ExcerReportModel extends BaseModel implements com.example.df.zhiyun.core.mvp.contract.ExcerReportModel {
    Gson gson;
    Application application;

    public ExcerReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The report of the student's homework studentHomeWorkId; the other values are sent as they
     * came with the screen (groupId and paperId only when set).
     */
    @Override
    public Observable<BaseResponse<ExcerReport>> fetchExcerReport(String studentHomeWorkId, int subjectId, int type,
                                                                  int groupId, int count, String paperId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserManager.getInstance().getUserInfo().getId());
        map.put("studentHomeWorkId", studentHomeWorkId);
        map.put("subjectId", subjectId);
        map.put("type", type);
        map.put("count", count);
        if (groupId > 0) {
            map.put("groupId", groupId);
        }
        if (!TextUtils.isEmpty(paperId)) {
            map.put("paperId", paperId);
        }
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getExcerReport(RequestBodies.buildTokenBody(application, map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
