package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PrevHWsepModel on every get(). Nothing is cached between calls.
 */
public final class PrevHWsepModelFactory implements Factory<PrevHWsepModel> {
    private final Provider<IRepositoryManager> configProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PrevHWsepModelFactory(Provider<IRepositoryManager> configProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.configProvider = configProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PrevHWsepModelFactory create(Provider<IRepositoryManager> configProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PrevHWsepModelFactory(configProvider, gsonProvider, applicationProvider);
    }

    /**
     * The constructor takes only the repository manager. gson and then application are injected
     * afterwards, and both stay null until then.
     */
    @Override
    public PrevHWsepModel get() {
        PrevHWsepModel instance = new PrevHWsepModel(configProvider.get());
        PrevHWsepModelMembersInjector.injectGson(instance, gsonProvider.get());
        PrevHWsepModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
