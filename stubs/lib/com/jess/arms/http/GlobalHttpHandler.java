// Stand-in for MVPArms (com.jess.arms), not served by any registry: the app's hook around every HTTP exchange
// (called by RequestInterceptor).
package com.jess.arms.http;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    /** May replace the request before it is sent. */
    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);

    /**
     * Sees each response first; httpResult is the body as text when it is text (JSON, XML, plain, HTML, form), else
     * null. The response returned goes on to the caller (its body is still unread).
     */
    @NonNull
    Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);
}
