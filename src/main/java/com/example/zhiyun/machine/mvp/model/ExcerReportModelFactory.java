/*
 * Produces ExcerReportModel objects for Dagger. get() builds the model from the repository-manager
 * provider, then sets its gson and application from the other two providers with
 * ExcerReportModelMembersInjector. The model's request method relies on application, so objects
 * obtained here come with it already set.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExcerReportModelFactory implements Factory<ExcerReportModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ExcerReportModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ExcerReportModel get() {
        ExcerReportModel instance = new ExcerReportModel(repositoryManagerProvider.get());
        // Set after the constructor returns; both fields stay null until these two calls run.
        ExcerReportModelMembersInjector.injectGson(instance, gsonProvider.get());
        ExcerReportModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that passes the providers to the constructor in the same order.
     */
    public static ExcerReportModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

        return new ExcerReportModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
