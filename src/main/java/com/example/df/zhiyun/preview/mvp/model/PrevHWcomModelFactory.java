package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PrevHWcomModel on every get(). Nothing is cached between calls.
 */
public final class PrevHWcomModelFactory implements Factory<PrevHWcomModel> {
    private final Provider<IRepositoryManager> configProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PrevHWcomModelFactory(Provider<IRepositoryManager> configProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.configProvider = configProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PrevHWcomModelFactory create(Provider<IRepositoryManager> configProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PrevHWcomModelFactory(configProvider, gsonProvider, applicationProvider);
    }

    /**
     * The constructor takes only the repository manager. gson and then application are injected
     * afterwards, and both stay null until then.
     */
    @Override
    public PrevHWcomModel get() {
        PrevHWcomModel instance = new PrevHWcomModel(configProvider.get());
        PrevHWcomModelMembersInjector.injectGson(instance, gsonProvider.get());
        PrevHWcomModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
