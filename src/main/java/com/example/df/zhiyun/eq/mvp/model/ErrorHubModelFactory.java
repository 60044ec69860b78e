/*
 * Produces ErrorHubModel instances for Dagger. The repository manager goes into the constructor,
 * and gson and application are then written via ErrorHubModelMembersInjector.
 */
package com.example.df.zhiyun.eq.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Providers are stored untouched, and resolving them is deferred to get(), which asks each one
 * once per model it builds.
 */
public final class ErrorHubModelFactory implements Factory<ErrorHubModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ErrorHubModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ErrorHubModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ErrorHubModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public ErrorHubModel get() {
        // There is no caching, so two get() calls yield two distinct models. The constructor must
        // run first, because the inject calls need an existing instance to write into.
        ErrorHubModel instance = new ErrorHubModel(repositoryManagerProvider.get());
        ErrorHubModelMembersInjector.injectGson(instance, gsonProvider.get());
        ErrorHubModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
