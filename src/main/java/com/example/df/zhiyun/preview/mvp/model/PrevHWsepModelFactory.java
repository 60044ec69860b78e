/*
 * Supplies PrevHWsepModel instances. Each get call builds a new model from the repository manager
 * provider, then writes its Gson and Application fields through PrevHWsepModelMembersInjector
 * before returning it.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrevHWsepModelFactory implements Factory<PrevHWsepModel> {
    /**
     * The providers themselves are kept, so every get call asks each one again instead of reusing
     * an earlier value.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PrevHWsepModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static counterpart of the constructor that keeps the three providers as given.
     */
    public static PrevHWsepModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PrevHWsepModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public PrevHWsepModel get() {
        // The model is constructed first because both setters write into an existing instance.
        PrevHWsepModel instance = new PrevHWsepModel(repositoryManagerProvider.get());
        PrevHWsepModelMembersInjector.injectGson(instance, gsonProvider.get());
        PrevHWsepModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
