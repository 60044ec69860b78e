package com.example.df.zhiyun.book.mvp.model;

import android.app.Application;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.BookSystem;
import com.example.df.zhiyun.mvp.model.entity.PayStatus;
import com.example.df.zhiyun.mvp.model.entity.Recite;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * One column of a book (IntensiveTrainingFragment): chapter tree, recitation material, purchase state.
 */
public class IntensiveTrainingModel extends BaseModel implements com.example.df.zhiyun.study.contract.ReciteModel {
    Application application;
    Gson gson;

    public IntensiveTrainingModel(IRepositoryManager repositoryManager) {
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

    /** The recitation materials (PDF + audio) of a chapter. */
    @Override
    public Observable<BaseResponse<List<Recite>>> getRecites(String teachId, int type, int subject) {
        return api().getRecites(body("teachId", teachId, "type", type, "subject", subject));
    }

    /** Whether the user has bought a column (orderType 3 = book column). */
    @Override
    public Observable<BaseResponse<PayStatus>> getPayStatus(String columnId, int orderType) {
        return api().getPayStatus(body("id", columnId, "type", orderType));
    }

    /** The chapter tree of one column of a book. */
    @Override
    public Observable<BaseResponse<BookSystem>> getBook(String bookId, int type) {
        return api().getBook(body("bookId", bookId, "type", type));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
