/*
 * Supplies PrevHWlistenModel instances. Every get call constructs a new model from the repository
 * manager provider, then writes its Gson and Application fields through
 * PrevHWlistenModelMembersInjector before returning it.
 */
package com.example.df.zhiyun.preview.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrevHWlistenModelFactory implements Factory<PrevHWlistenModel> {
    /**
     * Providers are kept rather than their values, so each get call asks every provider again for
     * its current instance.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PrevHWlistenModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static counterpart of the constructor that keeps the three providers as given.
     */
    public static PrevHWlistenModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PrevHWlistenModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public PrevHWlistenModel get() {
        // Construction comes before injection because the two setters need an existing model to
        // write into.
        PrevHWlistenModel instance = new PrevHWlistenModel(repositoryManagerProvider.get());
        PrevHWlistenModelMembersInjector.injectGson(instance, gsonProvider.get());
        PrevHWlistenModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
