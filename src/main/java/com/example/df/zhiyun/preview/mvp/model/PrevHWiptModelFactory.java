/*
 * Supplies PrevHWiptModel instances. Every get call builds a new model from the repository manager
 * provider, then fills its Gson and Application fields through PrevHWiptModelMembersInjector
 * before returning it.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrevHWiptModelFactory implements Factory<PrevHWiptModel> {
    /**
     * All three are stored as Provider objects, so every get call asks each one again rather than
     * reusing an earlier value.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PrevHWiptModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static counterpart of the constructor that stores the three providers as given.
     */
    public static PrevHWiptModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PrevHWiptModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public PrevHWiptModel get() {
        // The model is built first because both field setters write into an existing object.
        PrevHWiptModel instance = new PrevHWiptModel(repositoryManagerProvider.get());
        PrevHWiptModelMembersInjector.injectGson(instance, gsonProvider.get());
        PrevHWiptModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
