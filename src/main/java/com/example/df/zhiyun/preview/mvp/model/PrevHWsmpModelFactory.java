/*
 * Supplies PrevHWsmpModel instances. Every get call creates a new model from the repository
 * manager provider, then sets its Gson and Application fields through
 * PrevHWsmpModelMembersInjector before returning it.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrevHWsmpModelFactory implements Factory<PrevHWsmpModel> {
    /**
     * Providers are stored instead of values, so each get call asks every one of them again for an
     * instance.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PrevHWsmpModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static counterpart of the constructor that simply keeps the three providers as given.
     */
    public static PrevHWsmpModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PrevHWsmpModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public PrevHWsmpModel get() {
        // Construction must come before injection because both setters need an existing model to
        // write into.
        PrevHWsmpModel instance = new PrevHWsmpModel(repositoryManagerProvider.get());
        PrevHWsmpModelMembersInjector.injectGson(instance, gsonProvider.get());
        PrevHWsmpModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
