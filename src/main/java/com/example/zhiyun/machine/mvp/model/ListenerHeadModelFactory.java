/*
 * Creates ListenerHeadModel objects for Dagger. get() passes the repository-manager provider's
 * value to the constructor, then pulls a Gson and an Application from the other providers and
 * stores them through ListenerHeadModelMembersInjector. create() just keeps the providers; nothing
 * is fetched from them until get() runs.
 */
package com.example.zhiyun.machine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListenerHeadModelFactory implements Factory<ListenerHeadModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ListenerHeadModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ListenerHeadModel get() {
        ListenerHeadModel instance = new ListenerHeadModel(repositoryManagerProvider.get());
        // Fields are written after construction, so the constructor body cannot see gson or
        // application.
        ListenerHeadModelMembersInjector.injectGson(instance, gsonProvider.get());
        ListenerHeadModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Same as calling the constructor, with providers in the same order.
     */
    public static ListenerHeadModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

        return new ListenerHeadModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
