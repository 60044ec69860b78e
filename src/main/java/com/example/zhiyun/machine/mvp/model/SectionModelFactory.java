/*
 * Creates SectionModel objects for Dagger. get() builds the model from the repository-manager
 * provider, then pulls a Gson and an Application from the other two providers and stores them with
 * SectionModelMembersInjector's static setters. create() only keeps the providers; none of them is
 * called before get().
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SectionModelFactory implements Factory<SectionModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SectionModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SectionModel get() {
        SectionModel instance = new SectionModel(repositoryManagerProvider.get());
        // Written after construction, so both fields are null while the constructor runs.
        SectionModelMembersInjector.injectGson(instance, gsonProvider.get());
        SectionModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static shortcut to the constructor with the same provider order.
     */
    public static SectionModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

        return new SectionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
