/*
 * Supplies PrevHWmultModel instances. Each get call creates a new model from the repository
 * manager provider, then sets its Gson and Application fields through
 * PrevHWmultModelMembersInjector before returning it.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrevHWmultModelFactory implements Factory<PrevHWmultModel> {
    /**
     * The three providers are stored instead of values, so every get call asks each one again for
     * an instance.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PrevHWmultModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static counterpart of the constructor that keeps the three providers exactly as passed.
     */
    public static PrevHWmultModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PrevHWmultModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public PrevHWmultModel get() {
        // The model must exist before injection because both setters write into an existing
        // object.
        PrevHWmultModel instance = new PrevHWmultModel(repositoryManagerProvider.get());
        PrevHWmultModelMembersInjector.injectGson(instance, gsonProvider.get());
        PrevHWmultModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
