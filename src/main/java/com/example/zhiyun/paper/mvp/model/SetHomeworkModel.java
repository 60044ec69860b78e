/*
 * Builds the request maps for fetching a homework set and for submitting one answer, and sends
 * them through the ApiService Retrofit service from the repository manager, each wrapped by
 * RequestBodies.buildTokenBody with the injected Application. submitAnswer flattens nested answers
 * through the recursive putAnswer. fetchHomework picks one of two endpoints depending on whether a
 * paper id is given and, for the wrapped one, maps the response back to BaseResponse<HomeworkSet>.
 * Both read the current user id from UserManager, so a user must be set before either is called.
 */
package com.example.zhiyun.paper.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.contract3.HomeworkModel2;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSet;
import com.example.df.zhiyun.mvp.model.entity.HomeworkSetWrap;
import com.example.df.zhiyun.util.AreaHelper;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetHomeworkModel extends BaseModel implements com.example.df.zhiyun.core.mvp.contract.SetHomeworkModel {
    /**
     * Filled by the members injector after the constructor runs. The application field feeds every
     * request body, while gson is never read in this class.
     */
    Gson gson;
    Application application;


    public SetHomeworkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    // Puts the answer, or the sub-answers as a list of maps keyed by questionId
    private void putAnswer(Map<String, Object> map, Answer answer) {
        // Example: an answer whose sub-answers are question q1 with answer A and question q2 with
        // answer B becomes answer=[{questionId:q1, answer:A}, {questionId:q2, answer:B}]. Deeper
        // nesting recurses the same way, and an empty sub-answer list still yields an empty list
        // rather than the plain answer.
        if (answer.getSubAnswer() != null) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Answer an : answer.getSubAnswer()) {
                Map<String, Object> m = new HashMap<>();
                m.put("questionId", an.getQuestionId());
                putAnswer(m, an);
                list.add(m);
            }
            map.put("answer", list);
        } else {
            map.put("answer", answer.getAnswer());
        }
    }

    /**
     * 提交答案
     *
     * @param teachsystemid
     * @param type
     * @param answer
     * @param groupId
     */
    @Override
    public Observable<BaseResponse> submitAnswer(String teachsystemid, int type, Answer answer, int groupId, String paperId, int examType) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserManager.getInstance().getUserInfo().getId());
        map.put("teachSystemId", teachsystemid);
        map.put("type", type);
        map.put("examinationType", examType);

        // putAnswer never writes questionId for the top-level answer, so it is set here. groupId
        // is sent only when positive, and paperId only when neither null nor empty.
        map.put("questionId", answer.getQuestionId());
        if (groupId > 0)
            map.put("groupId", groupId);

        if (!TextUtils.isEmpty(paperId))
            map.put("paperId",paperId);

        putAnswer(map, answer);

        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .submitAnswer(
                        RequestBodies.buildTokenBody(application, map));
    }

    /**
     * 获取作业题集
     *
     * @param teachsystemid
     * @param type
     * @param subject
     * @param groupId
     */
    @Override
    public Observable<BaseResponse<HomeworkSet>>
    fetchHomework(String teachsystemid, int type, int subject, int groupId, String paperId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserManager.getInstance().getUserInfo().getId());
        map.put("teachSystemId", teachsystemid);
        map.put("type", type);
        map.put("subjectId", subject);
        // Unlike submitAnswer, this request carries subjectId and the areaId from AreaHelper, and
        // no examinationType.
        map.put("areaId", AreaHelper.getAreaId());
        if (groupId > 0)
            map.put("groupId", groupId);

        // A null or empty paperId takes the plain endpoint. Otherwise paperId is added to the map
        // and the wrapped endpoint is used.
        if (TextUtils.isEmpty(paperId))
            return mRepositoryManager.obtainRetrofitService(ApiService.class)
                    .getHomeworkSet(
                            RequestBodies.buildTokenBody(application, map));
        else {
            // With a paper id the set comes wrapped and is converted here
            map.put("paperId", paperId);
            return mRepositoryManager.obtainRetrofitService(ApiService.class)
                    .getHomeworkSetWrap(
                            RequestBodies.buildTokenBody(application, map))
                    .map(new Function<BaseResponse<HomeworkSetWrap>, BaseResponse<HomeworkSet>>() {
                        @Override
                        public BaseResponse<HomeworkSet> apply(BaseResponse<HomeworkSetWrap> homeworkSetWrapBaseResponse) throws Exception {
                            // Copies code and message unchanged and converts only the data through
                            // HomeworkSetWrap.conver2HomeworkSet, so callers get the same response
                            // type from both branches.
                            BaseResponse<HomeworkSet> res = new BaseResponse<>();
                            res.setCode(homeworkSetWrapBaseResponse.getCode());
                            res.setMessage(homeworkSetWrapBaseResponse.getMessage());
                            res.setData(HomeworkSetWrap.conver2HomeworkSet(homeworkSetWrapBaseResponse.getData()));
                            return res;
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Application reference when the model is destroyed, while gson is kept.
        this.application = null;
    }
}
