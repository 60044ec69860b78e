/*
 * Searches questions through ApiService.searchQuestions. It packs the caller's name, parentId,
 * teachId and type, together with the current user id and area id, into one token body built from
 * the injected Application. The resulting Observable is returned unsubscribed to the caller.
 */
package com.example.df.zhiyun.words.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.contract5.QuestionModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.util.AreaHelper;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TranslateModel extends BaseModel implements QuestionModel {
    Gson gson;
    Application application;

    public TranslateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Question>>> searchQuestions(String name, String parentId, String teachId,int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserManager.getInstance().getUserInfo().getId());
        map.put("name", name);
        map.put("parentId", parentId);
        map.put("teachId", teachId);
        // type is autoboxed into the Object-valued map. The String arguments are stored as given,
        // and a null value is kept because HashMap accepts null values.
        map.put("type", type);
        map.put("areaId", AreaHelper.getAreaId());
        return mRepositoryManager.obtainRetrofitService(ApiService.class).searchQuestions(RequestBodies.buildTokenBody(application, map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // searchQuestions reads application, so it must not be called after this line has cleared
        // it.
        this.application = null;
    }
}
