/*
 * Supplies the framework's global configuration. applyOptions fills the GlobalConfigModule builder
 * with the network, JSON, image loading and error handling settings that the framework builds its
 * shared clients from. The three inject methods register the app, activity and fragment lifecycle
 * callbacks. The framework reads this module at startup, so changes here take effect app-wide.
 */
package com.example.df.zhiyun.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class GlobalConfiguration implements com.jess.arms.integration.ConfigModule {

    /** The server address the app is configured with; the system property api.base.url points it at a server on this machine. */
    public static String baseUrl() {
        // Reads the system property api.base.url and falls back to the built-in default when the
        // property is unset.
        return System.getProperty("api.base.url", "http://203.0.113.1:17003/");
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {

        // NONE turns off RequestInterceptor's logging of requests and responses.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);                        //根据需求是否通过 ConfigModule 开启/关闭 RequestInterceptor 的日志打印
        builder.baseurl(baseUrl());
        builder.imageLoaderStrategy(new GlideImageLoaderStrategy());
        // Every HTTP result passes through LoginInterceptor, which clears the saved user and opens
        // the login screen when the parsed response carries code 101.
        builder.globalHttpHandler(new LoginInterceptor(context));                                  //登录失效时跳转到登录界面
        builder.responseErrorListener(new ResponseErrorHandler());    //用来处理 RxJava 中发生的所有错误
        builder.gsonConfiguration((AppModule.GsonConfiguration) (context1, gsonBuilder) -> {
            // Null fields are written as explicit JSON nulls. Dates are read and written as
            // yyyy-MM-dd HH:mm:ss text. Maps with non-string keys are written as arrays of
            // key/value pairs.
            gsonBuilder.serializeNulls();
            gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
            gsonBuilder.enableComplexMapKeySerialization();
        });
        builder.retrofitConfiguration((com.jess.arms.di.module.ClientModule.RetrofitConfiguration) (context1, retrofitBuilder) -> {
            // The scalars converter lets service methods take or return plain String and primitive
            // bodies.
            retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
        });
        builder.okhttpConfiguration((com.jess.arms.di.module.ClientModule.OkhttpConfiguration) (context1, okhttpBuilder) -> {
            okhttpBuilder.writeTimeout(15, TimeUnit.SECONDS);
            okhttpBuilder.readTimeout(15, TimeUnit.SECONDS);
            // Both managers add their interceptors to the OkHttp builder: ProgressManager reports
            // upload and download progress, and RetrofitUrlManager allows the base URL to be
            // changed at run time.
            ProgressManager.getInstance().with(okhttpBuilder);
            RetrofitUrlManager.getInstance().with(okhttpBuilder);
        });
        builder.rxCacheConfiguration((context1, intercept) -> {
            // RxCache serves cached data past its expiry when the loader fails. Returning null
            // leaves the framework to build the RxCache itself.
            intercept.useExpiredDataIfLoaderNotAvailable(true);
            return null;
        });
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycle());
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<com.jess.arms.base.delegate.AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecycles());//提供 Application 的生命周期
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new AppLifecyclesActivity());
    }
}
