// Stand-in for MVPArms (com.jess.arms), not served by any registry: makes the app's OkHttpClient and Retrofit,
// each then adjusted by the ConfigModule's configuration.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ClientModule {
    private static final int TIME_OUT_SECONDS = 10;

    private ClientModule() {
    }

    /**
     * Base url, client, then the app's RetrofitConfiguration, then the RxJava2 call adapter and the Gson converter.
     * The configuration runs before the Gson converter is added so that converters it adds (the app adds
     * ScalarsConverterFactory for Observable&lt;String&gt;) come first: Gson's converter accepts every type.
     */
    public static Retrofit provideRetrofit(Application application, @Nullable RetrofitConfiguration configuration,
                                           Retrofit.Builder builder, OkHttpClient client, HttpUrl httpUrl, Gson gson) {
        builder.baseUrl(httpUrl).client(client);
        if (configuration != null) {
            configuration.configRetrofit(application, builder);
        }
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        return builder.build();
    }

    /** Connect/read timeouts, the RequestInterceptor, then the app's OkhttpConfiguration. */
    public static OkHttpClient provideClient(Application application, @Nullable OkhttpConfiguration configuration,
                                             OkHttpClient.Builder builder, Interceptor requestInterceptor) {
        builder.connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(requestInterceptor);
        if (configuration != null) {
            configuration.configOkhttp(application, builder);
        }
        return builder.build();
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        /** May return an RxCache built from the builder, or null to let the framework finish the builder. */
        RxCache configRxCache(@NonNull Context context, @NonNull RxCache.Builder builder);
    }
}
