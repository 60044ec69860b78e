/*
 * Supplies PrevHWcpModel instances. Each get call creates a new model from the repository manager
 * provider, then sets its Gson and Application fields through PrevHWcpModelMembersInjector before
 * returning it.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrevHWcpModelFactory implements Factory<PrevHWcpModel> {
    /**
     * Providers rather than values are stored, so every get call asks each provider again for its
     * current instance.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PrevHWcpModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static counterpart of the constructor; it keeps the three providers exactly as given.
     */
    public static PrevHWcpModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PrevHWcpModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public PrevHWcpModel get() {
        // Construction precedes injection because both setters need an existing model to write
        // into.
        PrevHWcpModel instance = new PrevHWcpModel(repositoryManagerProvider.get());
        PrevHWcpModelMembersInjector.injectGson(instance, gsonProvider.get());
        PrevHWcpModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
