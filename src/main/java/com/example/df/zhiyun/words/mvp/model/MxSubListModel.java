/*
 * Backs the book-list contract with loadBookList. The request map holds exactly three keys: the
 * caller's parentId, the current user id and the area id. RequestBodies.buildTokenBody wraps the
 * map with the injected Application, and the result is returned as an unsubscribed Observable from
 * ApiService.getBooks.
 */
package com.example.df.zhiyun.words.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.contract5.BookListModel;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import com.example.df.zhiyun.util.AreaHelper;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MxSubListModel extends BaseModel implements BookListModel {

    Gson gson;
    Application application;

    public MxSubListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends the same getBooks request as MxMainModel.loadBooks: parentId, along with the user and
     * area.
     */
    @Override
    public Observable<BaseResponse<List<BookInfo>>> loadBookList(String parentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("parentId", parentId);
        // getUserInfo() is used without a null check, so user info must be set before loadBookList
        // is called.
        map.put("userId", UserManager.getInstance().getUserInfo().getId());
        map.put("areaId", AreaHelper.getAreaId());
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBooks(RequestBodies.buildTokenBody(application, map));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // loadBookList needs this field, so it must not be called after onDestroy has set it to
        // null.
        this.application = null;
    }
}
