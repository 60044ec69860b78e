/*
 * Supplies the title string for the scene exercise screen. get() resolves the SceneView on each
 * call and takes the value from SceneExerModule.provideTitle.
 */
package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.oral.mvp.contract.SceneView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SceneExerTitleFactory implements Factory<String> {
    private final Provider<SceneView> providerProvider;

    public SceneExerTitleFactory(Provider<SceneView> providerProvider) {

        this.providerProvider = providerProvider;
    }

    public static SceneExerTitleFactory create(Provider<SceneView> provider) {
        return new SceneExerTitleFactory(provider);
    }

    public static String provideTitle(SceneView provider) {
        String provideTitle = SceneExerModule.provideTitle(provider);
        // If the module yields null, for instance because no title was provided, this throws a
        // NullPointerException.
        return Preconditions.checkNotNull(provideTitle, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideTitle(providerProvider.get());
    }
}
