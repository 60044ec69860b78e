/*
 * Builds ErrorListModel instances for Dagger by constructing each one with the repository manager
 * and then filling gson and application through ErrorListModelMembersInjector's static setters.
 */
package com.example.df.zhiyun.eq.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Only providers are kept, so no dependency is looked up until get() runs, and each run asks every
 * provider again.
 */
public final class ErrorListModelFactory implements Factory<ErrorListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ErrorListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ErrorListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ErrorListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public ErrorListModel get() {
        // Every call constructs a separate model. The two inject calls must follow the
        // constructor, and until both finish the model's gson and application are null.
        ErrorListModel instance = new ErrorListModel(repositoryManagerProvider.get());
        ErrorListModelMembersInjector.injectGson(instance, gsonProvider.get());
        ErrorListModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
