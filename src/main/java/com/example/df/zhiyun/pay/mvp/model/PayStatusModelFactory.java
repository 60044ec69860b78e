/*
 * Builds PayStatusModel instances for dependency injection. get() reads an IRepositoryManager from
 * its provider and passes it to the constructor. It then fills the gson and application fields
 * through PayStatusModelMembersInjector and returns the finished model, a new one on each call.
 * The providers are not read when the factory is built, only when get() runs.
 */
package com.example.df.zhiyun.pay.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayStatusModelFactory implements Factory<PayStatusModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PayStatusModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PayStatusModel get() {
        // The constructor has to run first, because the field setters below need an existing
        // instance to write into.
        PayStatusModel payStatusModel = new PayStatusModel(repositoryManagerProvider.get());
        PayStatusModelMembersInjector.injectGson(payStatusModel, gsonProvider.get());
        PayStatusModelMembersInjector.injectApplication(payStatusModel, applicationProvider.get());
        return payStatusModel;
    }

    public static PayStatusModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Static entry point that wraps the three providers without calling any of them.
        return new PayStatusModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
