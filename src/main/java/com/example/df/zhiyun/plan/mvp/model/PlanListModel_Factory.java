/*
 * Produces a PlanListModel with Dagger. The repository manager feeds the constructor, and gson and
 * application are then injected into fields through PlanListModel_MembersInjector. The providers
 * are kept unresolved, so every get() returns a new model with values read from them at that
 * moment.
 */
package com.example.df.zhiyun.plan.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanListModel_Factory implements Factory<PlanListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public PlanListModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PlanListModel get() {
        PlanListModel instance = new PlanListModel(repositoryManagerProvider.get());
        PlanListModel_MembersInjector.injectGson(instance, gsonProvider.get());
        PlanListModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Only wraps the three providers, and nothing is resolved until get is called.
     */
    public static PlanListModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new PlanListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
