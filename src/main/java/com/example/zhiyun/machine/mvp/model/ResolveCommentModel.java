package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.api.RequestBodyHelper;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.machine.mvp.model.entity.CommentSet;
import com.example.df.zhiyun.mvp.contract2.CommentModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ResolveCommentModel extends BaseModel implements CommentModel {
    Gson gson;
    Application application;

    public ResolveCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * application is cleared, and every request below needs it for its token body, so none should
     * start after onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

    /**
     * Returns comments on question str, page i, ten per page. subjectId str2 is sent as a String.
     */
    @Override
    public Observable<BaseResponse<CommentSet>> fetchComments(String str, int i, String str2) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        hashMap.put("questionId", str);
        hashMap.put("page", i);
        hashMap.put("size", 10);
        hashMap.put("subjectId", str2);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getComments(RequestBodyHelper.buildTokenBody(application, hashMap));
    }

    /**
     * Posts str2 as the comment text on question str through postComment, with str3 as subjectId.
     * The response is read as an Integer.
     */
    @Override
    public Observable<BaseResponse<Integer>> fetchCommentCount(String str, String str2, String str3) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        hashMap.put("questionId", str);
        hashMap.put("comment", str2);
        hashMap.put("subjectId", str3);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .postComment(RequestBodyHelper.buildTokenBody(application, hashMap));
    }

    /**
     * Votes on comment str through voteComment. i is sent unchanged as "type".
     */
    @Override
    public Observable<BaseResponse> submitComment(String str, int i) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        hashMap.put("questionCommentId", str);
        hashMap.put("type", i);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .voteComment(RequestBodyHelper.buildTokenBody(application, hashMap));
    }
}
