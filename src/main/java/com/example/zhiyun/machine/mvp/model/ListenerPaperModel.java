/*
 * Carries the server calls for answering a paper: fetchHomework asks for a HomeworkSet,
 * fetchAnswerCount asks for an Integer count, and submitAnswer uploads an Answer. Each fills a
 * HashMap with the current user's id and its own fields, builds a token request body with the
 * injected Application, and calls the matching ApiService method from the repository manager.
 * submitAnswer uses fillAnswer to turn the Answer tree into nested maps and lists.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.api.RequestBodyHelper;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.contract2.AnswerModel;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.example.df.zhiyun.util.AreaHelper;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListenerPaperModel extends BaseModel implements AnswerModel{
    Gson gson;
    Application application;

    public ListenerPaperModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests made after this pass a null Application to buildTokenBody.
        this.application = null;
    }

    /**
     * Sends isScore and the top-level questionId, and "type" is always an empty string.
     * getUserInfo() is dereferenced, so it must not return null.
     */
    @Override
    public Observable<BaseResponse> submitAnswer(String teachSystemId, int examinationType, Answer answer, int isScore) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        hashMap.put("teachSystemId", teachSystemId);
        hashMap.put("examinationType", examinationType);
        hashMap.put("type", "");
        hashMap.put("isScore", isScore);
        hashMap.put("questionId", answer.getQuestionId());
        // fillAnswer writes only the "answer" key into the root map, so the root questionId has to
        // be put above.
        fillAnswer(hashMap, answer);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitAnswer(RequestBodyHelper.buildTokenBody(this.application, hashMap));
    }

    // Sub-answers are nested recursively as lists of maps under "answer".
    private void fillAnswer(Map<String, Object> map, Answer answer) {
        List<Map<String, Object>> arrayList;
        // A non-null sub-answer list takes priority even if this Answer also has its own value; an
        // empty list produces an empty "answer" list, not the leaf value.
        if (answer.getSubAnswer() != null) {
            arrayList = new ArrayList<>();
            for (Answer answer2 : answer.getSubAnswer()) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("questionId", answer2.getQuestionId());
                // Example: a root with leaf children A and B yields answer=[{questionId:A's id,
                // answer:A's value}, {questionId:B's id, answer:B's value}]; there is one
                // recursive call per node.
                fillAnswer(hashMap, answer2);
                arrayList.add(hashMap);
            }
            map.put("answer", arrayList);
            // Returning here stops the leaf branch from overwriting the list stored just above.
            return;
        }
        // Leaf case: whatever getAnswer() returns is stored unchanged; HashMap accepts null here.
        map.put("answer", answer.getAnswer());
    }

    /**
     * subjectId arrives as a String here, while fetchHomework sends an Integer. "type" is again
     * empty.
     */
    @Override
    public Observable<BaseResponse<Integer>> fetchAnswerCount(String teachSystemId, String subjectId, int examinationType, int count) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", UserManager.getInstance().getUserInfo().getId());
        hashMap.put("teachSystemId", teachSystemId);
        hashMap.put("examinationType", examinationType);
        hashMap.put("type", "");
        hashMap.put("subjectId", subjectId);
        hashMap.put("count", count);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAnswerCount(RequestBodyHelper.buildTokenBody(application, hashMap));
    }

    @Override
    public Observable<BaseResponse<HomeworkSet>> fetchHomework(String teachSystemId, int examinationType) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserManager.getInstance().getUserInfo().getId());
        map.put("teachSystemId", teachSystemId);
        map.put("examinationType", Integer.valueOf(examinationType));
        // subjectId is fixed at 25 whatever the caller does, while fetchAnswerCount takes it as an
        // argument.
        map.put("subjectId", Integer.valueOf(25));
        // Of the three requests here, only fetchHomework sends areaId.
        map.put("areaId", AreaHelper.getAreaId());
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getHomework(RequestBodyHelper.buildTokenBody(application, map));
    }
}
