package com.example.df.zhiyun.app;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.example.df.zhiyun.login.mvp.ui.activity.LoginActivity;
import com.google.gson.JsonParseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** core-net-error: each kind of request failure shows its own message on the open screen. */
@RunWith(RobolectricTestRunner.class)
public class ResponseErrorHandlerTest {

    private static HttpException http(int code) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("text/plain"), "")));
    }

    private static String shown(Throwable error) {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new ResponseErrorHandler().handleResponseError(activity, error);
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        return text.getText().toString();
    }

    @Test
    public void mapsEachFailureToItsMessage() {
        assertEquals("未能链接到服务器", shown(new ConnectException()));
        assertEquals("网络不可用", shown(new UnknownHostException()));
        assertEquals("请求网络超时", shown(new SocketTimeoutException()));
        assertEquals("服务器发生错误", shown(http(500)));
        assertEquals("请求地址不存在", shown(http(404)));
        assertEquals("请求被服务器拒绝", shown(http(403)));
        assertEquals("数据解析错误", shown(new JsonParseException("bad")));
        assertEquals("出错了！", shown(new IllegalStateException()));
    }
}
