/*
 * Holds the logged-in user as a lazily created singleton. It keeps one UserInfo in memory and a
 * copy persisted through DataHelper under the key "userInfo". login, requestLogout and
 * refreshUserInfo build Retrofit calls through the app component's repository manager and update
 * that state inside the returned Observable, so nothing changes until a caller subscribes. Reads
 * check memory first and fall back to the persisted copy. isLoggedIn consults only the persisted
 * copy, so after clearUserInfo it reports false even while the in-memory user remains.
 */
package com.example.df.zhiyun.app;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.example.df.zhiyun.app.request.RequestBodies;
import com.example.df.zhiyun.app.request.audio.ApiService;
import com.example.df.zhiyun.mvp.model.entity.BaseResponse;
import com.example.df.zhiyun.mvp.model.entity.UserInfo;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.DataHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class UserManager {

    private static UserManager instance;
    private UserInfo userInfo;

    private UserManager() {

    }

    /**
     * Uses double-checked creation under the class lock; later calls return the existing instance
     * without locking.
     */
    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * Lazily loads the persisted user, taking the Application from
     * ActivityThread.currentApplication by reflection so no Context parameter is needed. If that
     * fails or nothing is stored, a placeholder with id "-1" is cached instead. That placeholder
     * keeps being returned until login or a successful refreshUserInfo replaces the field.
     */
    public UserInfo getUserInfo() {
        if (userInfo == null) {
            try {
                Context context = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null , (Object[]) null);
                userInfo = (UserInfo) DataHelper.getDeviceData(context, "userInfo");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (userInfo == null) {
                userInfo = new UserInfo();
                userInfo.setId("-1");
            }
        }

        return userInfo;
    }

    public Observable<BaseResponse<UserInfo>> login(Context context, String phone, String password) {
        com.jess.arms.integration.IRepositoryManager repositoryManager = ((BaseApplication) context.getApplicationContext()).getAppComponent().repositoryManager();
        final Map<String, Object> requestBody = new HashMap<>();
        // The request body carries trimmed values, but the account saved on success is the phone
        // as given. For example, " 123 " is sent as "123" but stored as " 123 ".
        requestBody.put("phone", phone.trim());
        requestBody.put("passWord", password.trim());

        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .login(RequestBodies.buildBody(context, requestBody))
                .flatMap(new Function<BaseResponse<UserInfo>, ObservableSource<BaseResponse<UserInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserInfo>> apply(BaseResponse<UserInfo> response) throws Exception {
                        // A successful response with data caches and persists the user; any other
                        // response clears the stored info. Both paths pass the response on
                        // unchanged, and a network error skips this step entirely.
                        if (response.isSuccess() && response.getData() != null) {
                            DataHelper.setStringSF(context.getApplicationContext(), "account", phone);
                            userInfo = response.getData();
                            DataHelper.saveDeviceData(context, "userInfo", userInfo);
                        } else {
                            clearUserInfo(context);
                        }

                        return Observable.just(response);
                    }
                });
    }

    public String getAccount(Context context) {
        return DataHelper.getStringSF(context.getApplicationContext(), "account");
    }

    /**
     * Prefers the in-memory token. When that is empty, it reads the persisted user and returns its
     * token as stored, returning "" only when no record exists.
     */
    public String getToken(Context context) {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) {
            return userInfo.getToken();
        }

        UserInfo userInfo = (UserInfo) DataHelper.getDeviceData(context.getApplicationContext(), "userInfo");
        if (userInfo != null) {
            return userInfo.getToken();
        }

        return "";
    }

    public boolean isLoggedIn(Context context) {
        UserInfo userInfo = (UserInfo) DataHelper.getDeviceData(context.getApplicationContext(), "userInfo");
        return userInfo != null;
    }

    /**
     * The body sends the phone from getUserInfo(), which is the placeholder's phone when no user
     * has been loaded.
     */
    public Observable<BaseResponse> requestLogout(Context context) {
        com.jess.arms.integration.IRepositoryManager repositoryManager = ((BaseApplication) context.getApplicationContext()).getAppComponent().repositoryManager();
        final Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("phone", getUserInfo().getUserPhone());

        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .logout(RequestBodies.buildTokenBody(context, requestBody))
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse o) throws Exception {
                        // Runs on any emitted response, successful or not, so local data is
                        // cleared whenever the server answers; an error emission skips it.
                        clearUserInfo(context);
                        return o;
                    }
                });
    }

    public void clearUserInfo(Context context) {
        DataHelper.delDeviceData(context.getApplicationContext(), "userInfo");
        // The user stays in memory (a session ended by code 101 still names its user to every
        // login screen it opens); only its token goes, so no later request sends it.
        if (userInfo != null) {
            userInfo.setToken(null);
        }
    }

    public Observable<BaseResponse<UserInfo>> refreshUserInfo(Context context) {
        // The id and token come from the persisted record rather than memory, so a record must
        // exist when this method is called.
        UserInfo userInfo = (UserInfo) DataHelper.getDeviceData(context.getApplicationContext(), "userInfo");
        com.jess.arms.integration.IRepositoryManager repositoryManager = ((BaseApplication) context.getApplicationContext()).getAppComponent().repositoryManager();
        final Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("userId", userInfo.getId());
        requestBody.put("token", userInfo.getToken());

        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .getUserInfo(RequestBodies.buildBody(context, requestBody))
                .map(new Function<BaseResponse<UserInfo>, BaseResponse<UserInfo>>() {
                    @Override
                    public BaseResponse<UserInfo> apply(BaseResponse<UserInfo> response) throws Exception {
                        if (response.isSuccess()) {
                            // Compares the previous in-memory plan with the new one and posts 1
                            // with tag "refresh_tab" when they differ. If the field was still
                            // null, no event is posted.
                            if (UserManager.this.userInfo != null && UserManager.this.userInfo.getOpenResourcePlan() != response.getData().getOpenResourcePlan()) {
                                //资源计划开关变化后通知刷新界面
                                EventBus.getDefault().post(new Integer(1), "refresh_tab");
                            }
                            // The refreshed user replaces only the in-memory copy; the persisted
                            // copy keeps the values saved at login.
                            UserManager.this.userInfo = response.getData();
                        }
                        return response;
                    }
                });
    }
}
