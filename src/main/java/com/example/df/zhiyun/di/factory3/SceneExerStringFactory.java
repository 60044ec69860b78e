/*
 * Supplies an id string for the scene exercise screen, despite the generic class name. get()
 * resolves the SceneView and hands it to SceneExerModule.provideId.
 */
package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.oral.mvp.contract.SceneView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SceneExerStringFactory implements Factory<String> {
    private final Provider<SceneView> providerProvider;

    public SceneExerStringFactory(Provider<SceneView> providerProvider) {

        this.providerProvider = providerProvider;
    }

    public static SceneExerStringFactory create(Provider<SceneView> provider) {
        return new SceneExerStringFactory(provider);
    }

    public static String provideString(SceneView provider) {
        String str = SceneExerModule.provideId(provider);
        // A null id from the module is not passed on: it raises a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(str, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideString(providerProvider.get());
    }
}
