package com.example.df.zhiyun.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.jess.arms.a.b.a_2;
import com.jess.arms.a.b.n;
import com.jess.arms.base.j.e_2;
import com.jess.arms.http.imageloader.glide.d_2;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class GlobalConfiguration implements com.jess.arms.c.g_2 {

    @Override
    public void a(@NonNull Context context, @NonNull n.b_2 builder) {

        builder.a(RequestInterceptor.Level.NONE);                        //根据需求是否通过 ConfigModule 开启/关闭 RequestInterceptor 的日志打印
        builder.a("http://203.0.113.1:17003/");
        builder.a(new d_2());
        builder.a(new LoginInterceptor(context));                                  //登录失效时跳转到登录界面
        builder.a(new ResponseErrorHandler());    //用来处理 RxJava 中发生的所有错误
        builder.a((a_2.a_3) (context1, gsonBuilder) -> {
            gsonBuilder.c();
            gsonBuilder.a("yyyy-MM-dd hh:mm:ss");
            gsonBuilder.b();
        });
        builder.a((com.jess.arms.a.b.f_2.c_2) (context1, retrofitBuilder) -> {
            retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
        });
        builder.a((com.jess.arms.a.b.f_2.b_2) (context1, okhttpBuilder) -> {
            okhttpBuilder.writeTimeout(15, TimeUnit.SECONDS);
            okhttpBuilder.readTimeout(15, TimeUnit.SECONDS);
            ProgressManager.getInstance().with(okhttpBuilder);
            RetrofitUrlManager.getInstance().with(okhttpBuilder);
        });
        builder.a((context1, intercept) -> {
            intercept.a(true);
            return null;
        });
    }

    @Override
    public void a(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycle());
    }

    @Override
    public void b(@NonNull Context context, @NonNull List<e_2> lifecycles) {
        lifecycles.add(new AppLifecycles());//提供 Application 的生命周期
    }

    @Override
    public void c(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new AppLifecyclesActivity());
    }
}
