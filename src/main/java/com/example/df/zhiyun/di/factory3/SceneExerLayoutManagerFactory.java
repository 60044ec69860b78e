/*
 * Supplies the RecyclerView layout manager for the scene exercise screen. get() resolves the
 * SceneView on each call and passes it to SceneExerModule.provideLayoutManager. Nothing is cached
 * here, which matters because one LayoutManager instance cannot serve two RecyclerViews.
 */
package com.example.df.zhiyun.di.factory3;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.oral.mvp.contract.SceneView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SceneExerLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final Provider<SceneView> providerProvider;

    public SceneExerLayoutManagerFactory(Provider<SceneView> providerProvider) {

        this.providerProvider = providerProvider;
    }

    public static RecyclerView.LayoutManager provideLayoutManager(SceneView provider) {
        RecyclerView.LayoutManager provideLayoutManager = SceneExerModule.provideLayoutManager(provider);
        // A null manager from the module is turned into a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(provideLayoutManager, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SceneExerLayoutManagerFactory create(Provider<SceneView> provider) {
        return new SceneExerLayoutManagerFactory(provider);
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(providerProvider.get());
    }
}
