/*
 * Builds CpModel objects for Dagger. Each get() asks the repository-manager provider for the
 * constructor argument, then pulls a Gson and an Application from their providers and writes them
 * into the new model through CpModelMembersInjector's static setters. create() only wraps the
 * three providers, so no provider is called until get().
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CpModelFactory implements Factory<CpModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CpModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CpModel get() {
        CpModel instance = new CpModel(repositoryManagerProvider.get());
        // Field setting has to follow construction because the fields live on the instance; every
        // get() builds a new CpModel and asks each provider once.
        CpModelMembersInjector.injectGson(instance, gsonProvider.get());
        CpModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static shortcut to the constructor, with the same provider order.
     */
    public static CpModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

        return new CpModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
