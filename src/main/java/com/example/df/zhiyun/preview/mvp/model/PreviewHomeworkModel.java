/*
 * Request layer for homework data of the current user: each method assembles parameters around the
 * user id from UserManager and returns an Observable from the repository manager's ApiService.
 * Three of the four calls wrap their map with RequestBodies.buildTokenBody using the injected
 * Application, which onDestroy clears, so those calls belong before teardown. fetchHomework
 * instead appends the user id to a caller-supplied string. fetchHomeworkSet picks one of two
 * endpoints by paperId and adapts the wrapped reply to the plain HomeworkSet type.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.contract3.HomeworkDataModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.CardSubmit;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSetWrap;
import com.example.df.zhiyun.mvp.model.entity.Purchase;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreviewHomeworkModel extends BaseModel implements HomeworkDataModel {
    Gson gson;
    Application application;

    public PreviewHomeworkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<HomeworkSet>> fetchHomework(String pkReleaseDetail) {
        // pkReleaseDetail is joined verbatim with "&userId=" and the id. For a detail string "d"
        // and user id 7, for example, the argument becomes "d&userId=7"; this method adds no
        // escaping.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getHomework(pkReleaseDetail + "&userId=" + UserManager.getInstance().getUserInfo().getId());
    }

    @Override
    public Observable<BaseResponse<HomeworkSet>> fetchHomeworkSet(String teachSystemId, int type, int subjectId, int count, int groupId, String paperId, int examinationType, String studentId) {

        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserManager.getInstance().getUserInfo().getId());
        params.put("teachSystemId", teachSystemId);

        params.put("type", type);

        // Unlike groupId, subjectId and examinationType are sent even when zero.
        params.put("subjectId", subjectId);
        params.put("count", count);
        params.put("studentId", studentId);


        params.put("examinationType", examinationType);

        if (groupId > 0)
            params.put("groupId", groupId);

        // A null or empty paperId (TextUtils.isEmpty is true for both) selects the plain endpoint
        // and leaves paperId out of the map.
        if (TextUtils.isEmpty(paperId)) {
            return mRepositoryManager.obtainRetrofitService(ApiService.class)
                    .getHomeworkSet(RequestBodies.buildTokenBody(application, params));
        } else {
            params.put("paperId", paperId);
            // The paper endpoint answers with a wrapped set that is converted to a plain HomeworkSet
            return mRepositoryManager.obtainRetrofitService(ApiService.class)
                    .getHomeworkSetWrap(RequestBodies.buildTokenBody(application, params))
                    .map(new Function<BaseResponse<HomeworkSetWrap>, BaseResponse<HomeworkSet>>() {
                        @Override
                        public BaseResponse<HomeworkSet> apply(BaseResponse<HomeworkSetWrap> homeworkSetWrapBaseResponse) throws Exception {
                            // A new response copies the code and message and takes the converted
                            // data, so callers of both branches see the same
                            // BaseResponse<HomeworkSet> shape.
                            BaseResponse<HomeworkSet> response = new BaseResponse<HomeworkSet>();
                            response.setCode(homeworkSetWrapBaseResponse.getCode());
                            response.setMessage(homeworkSetWrapBaseResponse.getMessage());
                            HomeworkSet set = HomeworkSetWrap.conver2HomeworkSet(homeworkSetWrapBaseResponse.getData());
                            response.setData(set);
                            return response;
                        }
                    });
        }
    }

    @Override
    public Observable<BaseResponse<CardSubmit>> submitCard(String teachId, int subjectId, String baseImg) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserManager.getInstance().getUserInfo().getId());
        params.put("teachId", teachId);
        params.put("subjectId", subjectId);
        params.put("baseImg", baseImg);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .submitCard(RequestBodies.buildTokenBody(application, params));
    }

    @Override
    public Observable<BaseResponse<List<Purchase>>> fetchPurchases(String paperId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserManager.getInstance().getUserInfo().getId());
        // The paperId argument is sent under the key teachId.
        params.put("teachId", paperId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getPurchases(RequestBodies.buildTokenBody(application, params));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Application reference that submitCard, fetchPurchases and fetchHomeworkSet
        // pass to buildTokenBody.
        this.application = null;
    }
}
