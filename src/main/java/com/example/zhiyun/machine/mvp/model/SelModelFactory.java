/*
 * Builds SelModel objects for Dagger. get() constructs the model with the repository-manager
 * provider's value, then takes a Gson and an Application from their providers and writes them
 * through SelModelMembersInjector. Every get() call yields a new SelModel and calls each provider
 * once.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelModelFactory implements Factory<SelModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SelModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SelModel get() {
        SelModel instance = new SelModel(repositoryManagerProvider.get());
        // Runs after the constructor, so the fields are still null inside it.
        SelModelMembersInjector.injectGson(instance, gsonProvider.get());
        SelModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Same as the constructor, with providers in the same order.
     */
    public static SelModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

        return new SelModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
