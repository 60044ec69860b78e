/*
 * Supplies the list item decoration for the scene exercise screen. get() resolves the current
 * SceneView and delegates to SceneExerModule.provideItemDecoration, a method named differently
 * from this factory's provideDecoration.
 */
package com.example.df.zhiyun.di.factory3;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.oral.mvp.contract.SceneView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SceneExerDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
    private final Provider<SceneView> providerProvider;

    public SceneExerDecorationFactory(Provider<SceneView> providerProvider) {

        this.providerProvider = providerProvider;
    }

    public static RecyclerView.ItemDecoration provideDecoration(SceneView provider) {
        RecyclerView.ItemDecoration itemDecoration = SceneExerModule.provideItemDecoration(provider);
        // Whatever the module returns must be non-null, or a NullPointerException with this
        // message ends the injection.
        return Preconditions.checkNotNull(itemDecoration, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SceneExerDecorationFactory create(Provider<SceneView> provider) {
        return new SceneExerDecorationFactory(provider);
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        return provideDecoration(providerProvider.get());
    }
}
