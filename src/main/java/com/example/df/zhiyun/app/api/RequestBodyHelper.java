package com.example.df.zhiyun.app.api;

import android.app.Application;

import com.example.df.zhiyun.app.request.RequestBodies;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Request bodies for the listening-test calls: the map as JSON plus the session token (see
 * RequestBodies.buildTokenBody).
 */
public final class RequestBodyHelper {
    private RequestBodyHelper() {
    }

    public static RequestBody buildTokenBody(Application application, Map<String, Object> map) {
        return RequestBodies.buildTokenBody(application, map);
    }
}
