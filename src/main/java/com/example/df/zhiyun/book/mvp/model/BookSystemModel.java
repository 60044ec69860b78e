package com.example.df.zhiyun.book.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.BookSystem;
import com.example.df.zhiyun.mvp.model.entity.JumpInfo;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * A book's header and columns (BookSystemActivity), directly or from a scanned code.
 */
public class BookSystemModel extends BaseModel implements com.example.df.zhiyun.study.contract.BookModel {
    Application application;
    Gson gson;

    public BookSystemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /** The body every call sends: the given keys plus the user's id (the token is added by RequestBodies). */
    private okhttp3.RequestBody body(Object... keysAndValues) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserManager.getInstance().getUserInfo().getId());
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return RequestBodies.buildTokenBody(application, params);
    }

    private ApiService api() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class);
    }

    /** The columns and book header of a book. */
    @Override
    public Observable<BaseResponse<BookSystem>> getBookSystem(String bookId) {
        return api().getBookSystem(body("bookId", bookId));
    }

    /** Where a scanned book code points: book, column type and chapter path. */
    @Override
    public Observable<BaseResponse<JumpInfo>> getJumpInfo(String url) {
        return api().getJumpInfo(body("url", url));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
