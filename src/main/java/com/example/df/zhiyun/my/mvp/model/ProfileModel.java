/*
 * Edits the signed-in user's profile. It uploads an avatar bitmap as Base64, saves changed profile
 * fields and then reloads the user, reads area tags and grade info, and sets the grade. Requests
 * go through ApiService with a token body built from a map and the injected Application, which
 * onDestroy clears. uploadAvatar and updateUserInfo chain their steps with RxJava: the bitmap is
 * encoded before the upload, and a successful save is followed by UserManager.refreshUserInfo, so
 * the caller gets fresh UserInfo instead of the save reply.
 */
package com.example.df.zhiyun.my.mvp.model;

import android.app.Application;
import android.graphics.Bitmap;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.di.module3.ProfileModel2;
import com.example.df.zhiyun.mvp.model.entity.AreaTag;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.GradeInfo;
import com.example.df.zhiyun.mvp.model.entity.UserInfo;
import com.example.df.zhiyun.util.BitmapUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProfileModel extends BaseModel implements ProfileModel2 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ProfileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> uploadAvatar(Bitmap bitmap) {
        return Observable.just(bitmap)
                .map(new Function<Bitmap, String>() {
                    @Override
                    public String apply(Bitmap bitmap) throws Exception {
                        return BitmapUtils.bitmapToBase64(bitmap);
                    }
                })
                .flatMap(new Function<String, ObservableSource<BaseResponse<String>>>() {
                    @Override
                    public ObservableSource<BaseResponse<String>> apply(String imageBase64) throws Exception {
                        // The user id is read here, when the encoded string is emitted, not when
                        // uploadAvatar was called.
                        Map<String,Object> params=new HashMap<>();
                        params.put("userId", UserManager.getInstance().getUserInfo().getId());
                        params.put("imageBase64",imageBase64);
                        return mRepositoryManager.obtainRetrofitService(ApiService.class).uploadImage(RequestBodies.buildTokenBody(application, params));
                    }
                });
    }

    @Override
    public Observable<BaseResponse<UserInfo>> updateUserInfo(Map<String, Object> userInfo) {
        // The six profile keys start as empty strings, so the request always carries all of them,
        // and putAll then overwrites the ones the caller supplies. Example: a map holding only
        // userName=A sends userName=A, the other five as empty strings, plus userId. Keys outside
        // these six are sent as well.
        Map<String,Object> params=new HashMap<>();
        params.put("userHead","");
        params.put("userName","");
        params.put("mySign","");
        params.put("birthday","");
        params.put("sex","");
        params.put("grade","");

        params.putAll(userInfo);
        // userId is put after putAll, so a userId in the caller's map is always replaced by the
        // current user's id; a null map makes putAll throw before this.
        params.put("userId", UserManager.getInstance().getUserInfo().getId());

        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateUserInfo(RequestBodies.buildTokenBody(application, params))
                .flatMap(new Function<BaseResponse, ObservableSource<BaseResponse<UserInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserInfo>> apply(BaseResponse t) throws Exception {
                        // On success the save reply is dropped and refreshUserInfo supplies the
                        // emitted value. On failure a new BaseResponse carrying only the server's
                        // code and message is emitted, so its data is empty but the caller still
                        // sees the error.
                        if (t.isSuccess()) {
                            return UserManager.getInstance().refreshUserInfo(application);
                        }else {
                            BaseResponse<UserInfo> response=new BaseResponse<>();
                            response.setCode(t.getCode());
                            response.setMessage(t.getMessage());
                            return Observable.just(response);
                        }
                    }
                });
    }

    @Override
    public Observable<BaseResponse<List<AreaTag>>> getAreaTags() {
        // Unlike every other request here, no user id is sent; the map stays empty.
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAreaTags(RequestBodies.buildTokenBody(application, params));
    }

    @Override
    public Observable<BaseResponse<GradeInfo>> getGradeInfo() {
        Map<String,Object> params=new HashMap<>();
        params.put("userId", UserManager.getInstance().getUserInfo().getId());
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getGradeInfo(RequestBodies.buildTokenBody(application, params));
    }

    @Override
    public Observable<BaseResponse> updateGrade(String grade) {
        Map<String,Object> params=new HashMap<>();
        params.put("userId", UserManager.getInstance().getUserInfo().getId());
        params.put("grade",grade);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateGrade(RequestBodies.buildTokenBody(application, params));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application=null;
    }
}
