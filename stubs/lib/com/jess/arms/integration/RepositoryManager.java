// Stand-in for MVPArms (com.jess.arms), not served by any registry: creates Retrofit services from the app's Retrofit
// and keeps one instance per interface.
package com.jess.arms.integration;

import android.app.Application;
import android.support.annotation.NonNull;

import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Services stay in an unbounded HashMap in this stub, unlike MVPArms, whose service cache comes
 * from its Cache.Factory.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Application mApplication;
    private final Provider<Retrofit> mRetrofit;
    private final Map<Class<?>, Object> mRetrofitServiceCache = new HashMap<>();

    public RepositoryManager(Application application, Provider<Retrofit> retrofit) {
        this.mApplication = application;
        this.mRetrofit = retrofit;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Preconditions.checkNotNull(service, "service == null");
        Object cached = mRetrofitServiceCache.get(service);
        if (cached == null) {
            cached = mRetrofit.get().create(service);
            mRetrofitServiceCache.put(service, cached);
        }
        return (T) cached;
    }

    @NonNull
    @Override
    public android.content.Context getContext() {
        return mApplication;
    }
}
