/*
 * Supplies PrevHWselModel instances. Every get call builds a new model from the repository manager
 * provider, then fills its Gson and Application fields through PrevHWselModelMembersInjector
 * before returning it.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrevHWselModelFactory implements Factory<PrevHWselModel> {
    /**
     * Provider objects are stored rather than values, so each get call asks every provider again
     * for its current instance.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PrevHWselModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static counterpart of the constructor that stores the three providers as given.
     */
    public static PrevHWselModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PrevHWselModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public PrevHWselModel get() {
        // Construction precedes injection because both field setters need an existing model.
        PrevHWselModel instance = new PrevHWselModel(repositoryManagerProvider.get());
        PrevHWselModelMembersInjector.injectGson(instance, gsonProvider.get());
        PrevHWselModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
