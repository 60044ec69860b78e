/*
 * Produces SituationModel objects for Dagger. get() passes the repository-manager provider's value
 * to the constructor, then pulls a Gson and an Application from their providers and stores them
 * through SituationModelMembersInjector. create() only stores the providers; nothing is fetched
 * from them until get() runs.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SituationModelFactory implements Factory<SituationModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SituationModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SituationModel get() {
        SituationModel instance = new SituationModel(repositoryManagerProvider.get());
        // Field setting follows construction, so the constructor body sees both fields as null.
        SituationModelMembersInjector.injectGson(instance, gsonProvider.get());
        SituationModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static wrapper that hands the providers to the constructor in the same order.
     */
    public static SituationModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

        return new SituationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
