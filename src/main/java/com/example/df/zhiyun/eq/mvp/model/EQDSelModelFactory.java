/*
 * Builds EQD_selModel instances for Dagger. The constructor receives the repository manager, and
 * then the Gson and Application fields are filled through the static setters of
 * EQDSelModelMembersInjector.
 */
package com.example.df.zhiyun.eq.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * It holds providers rather than values, so every get() call pulls its dependencies anew when the
 * model is built.
 */
public final class EQDSelModelFactory implements Factory<EQD_selModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public EQDSelModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static EQDSelModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new EQDSelModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public EQD_selModel get() {
        // Each call returns a new model. Its gson and application fields stay null until the two
        // inject calls below have run, so the constructor must come before the injection.
        EQD_selModel instance = new EQD_selModel(repositoryManagerProvider.get());
        EQDSelModelMembersInjector.injectGson(instance, gsonProvider.get());
        EQDSelModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
