/*
 * Creates QuestionStoreModel instances for Dagger, constructing each with the repository manager
 * and then setting gson and application through QuestionStoreModelMembersInjector.
 */
package com.example.df.zhiyun.eq.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The providers are held unresolved and consulted only in get(), once each per model, so the
 * factory itself keeps no dependency values.
 */
public final class QuestionStoreModelFactory implements Factory<QuestionStoreModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public QuestionStoreModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static QuestionStoreModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new QuestionStoreModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public QuestionStoreModel get() {
        // A new model comes back from every call. Construction precedes both inject calls, and the
        // field read by getStoreSet and getSubjects stays null until the injection completes.
        QuestionStoreModel instance = new QuestionStoreModel(repositoryManagerProvider.get());
        QuestionStoreModelMembersInjector.injectGson(instance, gsonProvider.get());
        QuestionStoreModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
