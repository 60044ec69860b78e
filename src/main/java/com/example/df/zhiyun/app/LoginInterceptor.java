package com.example.df.zhiyun.app;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.example.df.zhiyun.login.mvp.ui.activity.LoginActivity;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.google.gson.t.a_2;
import com.jess.arms.b.b_2;
import com.jess.arms.http.log.RequestInterceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoginInterceptor implements b_2 {
    private Context context;

    public LoginInterceptor(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Request a(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        return request;
    }

    @NonNull
    @Override
    public Response a(@Nullable String url, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        if (!TextUtils.isEmpty(url) && RequestInterceptor.c(response.body().contentType())) {
            try {
                BaseResponse baseResponse = (BaseResponse) com.jess.arms.d.a_2.b(context).g().a(url, new a_2<BaseResponse>() {
                }.b());
                if (baseResponse.getCode() == 101) {
                    String id = UserManager.getInstance().getUserInfo().getId();
                    UserManager.getInstance().clearUserInfo(context);
                    LoginActivity.start(com.jess.arms.c.f_2.e().b(), true, id);//跳转到登录界面
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return response;
    }
}
