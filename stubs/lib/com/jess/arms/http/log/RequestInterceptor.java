// Stand-in for MVPArms (com.jess.arms), not served by any registry: the OkHttp interceptor that passes each exchange
// through the GlobalHttpHandler (with the response text) and logs it at the configured Level.
package com.jess.arms.http.log;

import android.support.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import timber.log.Timber;

public class RequestInterceptor implements Interceptor {
    private static final String LOG_TAG = "RequestInterceptor";

    public enum Level {
        /** Log nothing. */
        NONE,
        /** Log requests only. */
        REQUEST,
        /** Log responses only. */
        RESPONSE,
        /** Log requests and responses. */
        ALL
    }

    @Nullable
    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, Level level) {
        this.mHandler = handler;
        this.printLevel = level == null ? Level.ALL : level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            Timber.tag(LOG_TAG).d("--> %s %s%s", request.method(), request.url(), requestBodyText(request));
        }

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Timber.tag(LOG_TAG).w("<-- HTTP FAILED: %s", e.toString());
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        ResponseBody body = response.body();
        String bodyText = null;
        if (body != null && isParseable(body.contentType())) {
            // peekBody buffers a copy; the body itself stays unread for the caller
            bodyText = response.peekBody(Long.MAX_VALUE).string();
        }
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            Timber.tag(LOG_TAG).d("<-- %d %s (%dms)%s", response.code(), response.request().url(), tookMs,
                    bodyText == null ? "" : "\n" + bodyText);
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyText, chain, response);
        }
        return response;
    }

    private static String requestBodyText(Request request) {
        if (request.body() == null || !isParseable(request.body().contentType())) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            return "\n" + buffer.readUtf8();
        } catch (IOException e) {
            return "";
        }
    }

    /** Whether the media type is JSON (application/json, ...+json). */
    public static boolean isJson(@Nullable MediaType mediaType) {
        return mediaType != null && subtype(mediaType).contains("json");
    }

    /** Text this interceptor may read: text/*, JSON, XML, HTML or a form. */
    private static boolean isParseable(@Nullable MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String subtype = subtype(mediaType);
        return "text".equals(mediaType.type()) || subtype.contains("plain") || subtype.contains("json")
                || subtype.contains("xml") || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
    }

    private static String subtype(MediaType mediaType) {
        return mediaType.subtype() == null ? "" : mediaType.subtype().toLowerCase(Locale.ROOT);
    }
}
