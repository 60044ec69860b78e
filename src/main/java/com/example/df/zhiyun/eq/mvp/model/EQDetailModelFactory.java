/*
 * Supplies EQDetailModel instances to Dagger by calling the constructor with the repository
 * manager and then setting gson and application through EQDetailModelMembersInjector.
 */
package com.example.df.zhiyun.eq.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each provider is stored, not resolved, so values are fetched only inside get(), once per built
 * model.
 */
public final class EQDetailModelFactory implements Factory<EQDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public EQDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static EQDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new EQDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public EQDetailModel get() {
        // A fresh model is created on every call. Its two fields are null until both inject calls
        // finish, so nothing may use the instance before it is returned.
        EQDetailModel instance = new EQDetailModel(repositoryManagerProvider.get());
        EQDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
        EQDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
