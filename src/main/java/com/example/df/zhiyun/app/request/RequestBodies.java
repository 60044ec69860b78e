package com.example.df.zhiyun.app.request;

import android.content.Context;
import android.text.TextUtils;

import com.example.df.zhiyun.app.UserManager;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.DeviceUtils;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求对象创建
 **/
public class RequestBodies {

    /**
     * Adds the stored token (if any) and the client info to the map and sends it as a JSON body.
     */
    public static RequestBody buildTokenBody(Context context, Map<String, Object> m) {
        // The caller's map is changed in place. "platform", "model" and "version" always overwrite
        // caller entries, but a caller's own "token" entry survives when no token is stored.
        String token = UserManager.getInstance().getToken(context);
        if (!TextUtils.isEmpty(token)) {
            m.put("token", token);
        }
        m.put("platform", 0);
        m.put("model", "apk");
        m.put("version", DeviceUtils.getVersionCode(context));
        Gson gson = ((BaseApplication) context.getApplicationContext()).getAppComponent().gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(m));
    }

    /**
     * Adds the client info to the map and sends it as a JSON body, without a token.
     */
    public static RequestBody buildBody(Context context, Map<String, Object> m) {
        // Same fields as buildTokenBody minus the token. A "token" entry already in the caller's
        // map is still sent unchanged.
        m.put("platform", 0);
        m.put("model", "apk");
        m.put("version", DeviceUtils.getVersionCode(context));
        Gson gson = ((BaseApplication) context.getApplicationContext()).getAppComponent().gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(m));
    }

}
