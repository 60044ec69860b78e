/*
 * Inspects every HTTP result for the login-expired case. When the string passed as url is
 * non-empty and the response body is JSON, it parses that string with the app's Gson into
 * BaseResponse. On code 101 it clears the saved user and opens the login screen. The response
 * itself is always returned unchanged.
 */
package com.example.df.zhiyun.app;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.example.df.zhiyun.login.mvp.ui.activity.LoginActivity;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoginInterceptor implements GlobalHttpHandler {
    private Context context;

    public LoginInterceptor(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        return request;
    }

    @NonNull
    @Override
    public Response onHttpResultResponse(@Nullable String url, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        // Non-JSON responses, such as file downloads, skip parsing entirely.
        if (!TextUtils.isEmpty(url) && RequestInterceptor.isJson(response.body().contentType())) {
            try {
                BaseResponse baseResponse = (BaseResponse) com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).gson().fromJson(url, new TypeToken<BaseResponse>() {
                }.getType());
                // On code 101 the current id is read before clearUserInfo runs. It is then passed,
                // along with true, to LoginActivity, which is opened from the top activity.
                if (baseResponse.getCode() == 101) {
                    String id = UserManager.getInstance().getUserInfo().getId();
                    UserManager.getInstance().clearUserInfo(context);
                    LoginActivity.start(com.jess.arms.integration.AppManager.getAppManager().getTopActivity(), true, id);//跳转到登录界面
                }
            } catch (Exception e) {
                // Parsing and navigation errors are printed and swallowed, so the request still
                // completes normally.
                e.printStackTrace();
            }

        }
        return response;
    }
}
