/*
 * Fetches the paper groups of a chapter from the server. getPaperGroups packs its three arguments
 * with the logged-in user's id through body(), which hands the map to RequestBodies, and it sends
 * the result through the ApiService obtained from the repository manager. The factory sets
 * application after construction and onDestroy clears it, so any request made after onDestroy
 * passes null to RequestBodies.
 */
package com.example.df.zhiyun.book.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.PaperGroup;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The paper groups of a chapter (GroupActivity).
 */
public class GroupModel extends BaseModel implements com.example.df.zhiyun.study.contract.PaperGroupModel {
    /**
     * Filled in by GroupModel_Factory, read by body() and set to null in onDestroy.
     */
    Application application;
    Gson gson;

    public GroupModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /** The body every call sends: the given keys plus the user's id (the token is added by RequestBodies). */
    private okhttp3.RequestBody body(Object... keysAndValues) {
        Map<String, Object> params = new HashMap<>();
        // userId is put in first, so a caller key also named "userId" replaces it. For example,
        // body("userId", "7") sends 7.
        params.put("userId", UserManager.getInstance().getUserInfo().getId());
        // Arguments are read in pairs, and an odd trailing key is dropped. With body("a", 1, "b"),
        // the loop runs only for i = 0 because 2 + 1 < 3 is false, so only a is sent.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            // Every even-position argument must be a String, or this cast throws a
            // ClassCastException.
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return RequestBodies.buildTokenBody(application, params);
    }

    private ApiService api() {
        // The service is fetched from the repository manager on each call rather than kept in a
        // field.
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    /** The paper groups of a chapter of a column. */
    @Override
    public Observable<BaseResponse<List<PaperGroup>>> getPaperGroups(String teachSystemId, int type, int subjectId) {
        // type and subjectId are autoboxed into Integers in the map, while teachSystemId stays a
        // String.
        return api().getPaperGroups(body("teachSystemId", teachSystemId, "type", type, "subjectId", subjectId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The application reference is dropped after super.onDestroy. Any later body() call passes
        // null for it.
        this.application = null;
    }
}
