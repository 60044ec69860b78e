/*
 * Reads, posts and votes on question comments. Each of the three methods puts the current user's
 * id and its own arguments into a HashMap, turns it into a token request body with the injected
 * Application through RequestBodyHelper, and sends it through the matching ApiService method from
 * the repository manager. The methods share only the gson and application fields, which are set
 * from outside the class; onDestroy clears application.
 */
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, any of the three methods passes a null Application to buildTokenBody.
        this.application = null;
    }

    /**
     * Returns comments on questionId, one page of ten. subjectId is sent as a String.
     */
    @Override
    public Observable<BaseResponse<CommentSet>> fetchComments(String questionId, int page, String subjectId) {
        Map<String, Object> hashMap = new HashMap<>();
        // getUserInfo() is dereferenced in all three methods, so a null user throws before a
        // request is built.
        hashMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        hashMap.put("questionId", questionId);
        hashMap.put("page", page);
        // Only page changes between calls; size stays at 10, so page is the only paging value
        // callers choose.
        hashMap.put("size", 10);
        hashMap.put("subjectId", subjectId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getComments(RequestBodyHelper.buildTokenBody(application, hashMap));
    }

    /**
     * Posts comment as the comment text on questionId through postComment, with subjectId.
     * The response is read as an Integer.
     */
    @Override
    public Observable<BaseResponse<Integer>> postComment(String questionId, String comment, String subjectId) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        hashMap.put("questionId", questionId);
        // The comment text is sent exactly as passed; this method does no trimming or length
        // check.
        hashMap.put("comment", comment);
        hashMap.put("subjectId", subjectId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .postComment(RequestBodyHelper.buildTokenBody(application, hashMap));
    }

    /**
     * Votes on questionCommentId through voteComment. type is sent unchanged.
     */
    @Override
    public Observable<BaseResponse> voteComment(String questionCommentId, int type) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        hashMap.put("questionCommentId", questionCommentId);
        // ListenerPaperModel also sends a "type" key, but there it is an empty string; here it
        // carries the caller's int.
        hashMap.put("type", type);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .voteComment(RequestBodyHelper.buildTokenBody(application, hashMap));
    }
}
