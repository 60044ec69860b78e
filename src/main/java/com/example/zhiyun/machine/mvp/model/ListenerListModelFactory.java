/*
 * Builds ListenerListModel objects for Dagger. get() constructs the model with the
 * repository-manager provider's value, then pulls a Gson and an Application from their providers
 * and stores them through ListenerListModelInjector's static methods. fetchListenerItems reads
 * application, so it is set before the object is returned.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListenerListModelFactory implements Factory<ListenerListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ListenerListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ListenerListModel get() {
        ListenerListModel instance = new ListenerListModel(repositoryManagerProvider.get());
        // Both fields are written after the constructor returns; until then they are null.
        ListenerListModelInjector.injectGson(instance, gsonProvider.get());
        ListenerListModelInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Static wrapper around the constructor with the same provider order.
     */
    public static ListenerListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

        return new ListenerListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
