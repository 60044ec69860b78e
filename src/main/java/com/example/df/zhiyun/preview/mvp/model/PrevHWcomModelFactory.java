/*
 * Supplies PrevHWcomModel instances. Each get call builds a new model from the repository manager
 * provider, then fills its Gson and Application fields through PrevHWcomModelMembersInjector
 * before returning it.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrevHWcomModelFactory implements Factory<PrevHWcomModel> {
    /**
     * The providers are kept instead of their values, so every get call asks each of them again
     * for an instance.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PrevHWcomModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static counterpart of the constructor that just keeps the three providers as passed in.
     */
    public static PrevHWcomModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PrevHWcomModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public PrevHWcomModel get() {
        // The object is built before injection because the two setters write into an existing
        // instance.
        PrevHWcomModel instance = new PrevHWcomModel(repositoryManagerProvider.get());
        PrevHWcomModelMembersInjector.injectGson(instance, gsonProvider.get());
        PrevHWcomModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
