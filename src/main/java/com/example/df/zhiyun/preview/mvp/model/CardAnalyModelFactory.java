/*
 * Supplies CardAnalyModel instances. Every get call constructs a new model from the repository
 * manager provider, then writes its Gson and Application fields through
 * CardAnalyModelMembersInjector before returning it.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardAnalyModelFactory implements Factory<CardAnalyModel> {
    /**
     * All three are Provider objects rather than values, so every get call asks each one again for
     * its current instance.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CardAnalyModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static counterpart of the constructor that simply keeps the three providers as given.
     */
    public static CardAnalyModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CardAnalyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public CardAnalyModel get() {
        // Construction must come first because both field setters need an existing object to write
        // into.
        CardAnalyModel instance = new CardAnalyModel(repositoryManagerProvider.get());
        CardAnalyModelMembersInjector.injectGson(instance, gsonProvider.get());
        CardAnalyModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
