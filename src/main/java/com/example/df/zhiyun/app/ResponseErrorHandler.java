package com.example.df.zhiyun.app;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import timber.log.Timber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Turns each error reported to the framework's error listener into a short Chinese message shown
 * as a snackbar. The throwable's message is logged first. The first matching exception-type branch
 * then picks the text, and an HttpException gets a second lookup by status code.
 */
public class ResponseErrorHandler implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable throwable) {
        Timber.tag("Catch-Error").w(throwable.getMessage());

        //根据不同的 Throwable 给出不同的错误提示
        String errorMessage;
        // Branches are checked in order, so a throwable matching several types gets the first
        // message. Anything unmatched shows the generic fallback text.
        if (throwable instanceof ConnectException) {//当网络异常时回调这里
            errorMessage = "未能链接到服务器";
        } else if (throwable instanceof UnknownHostException) {//当网络不可用时回调这里
            errorMessage = "网络不可用";
        }  else if (throwable instanceof SocketTimeoutException) {//请求网络超时
            errorMessage = "请求网络超时";
        }  else if (throwable instanceof HttpException) { //服务器返回的错误
            HttpException httpException = (HttpException) throwable;
            errorMessage = errorMessage(httpException);
        } else if (throwable instanceof JsonParseException  || throwable instanceof ParseException || throwable instanceof JSONException || throwable instanceof JsonIOException) {
            errorMessage = "数据解析错误";
        } else {
            errorMessage = "出错了！";
        }

        com.jess.arms.utils.ArmsUtils.snackbarText(errorMessage);
    }

    /**
     * Maps 500, 404, 403 and 307 to fixed texts. Any other code, for example 502, falls back to
     * the exception's own message, which Retrofit builds from the HTTP status line.
     */
    private String errorMessage(HttpException e) {
        String errorMessage;
        if (e.code() == 500) {
            errorMessage = "服务器发生错误";
        } else if (e.code() == 404) {
            errorMessage = "请求地址不存在";
        } else if (e.code() == 403) {
            errorMessage = "请求被服务器拒绝";
        } else if (e.code() == 307) {
            errorMessage = "请求被重定向到其他页面";
        } else {
            errorMessage = e.message();
        }

        return errorMessage;
    }
}
