/*
 * Supplies the loading HUD for the scene exercise screen. get() resolves the SceneView and asks
 * SceneExerModule.provideProgressHud for the HUD, a method named differently from this factory's
 * provideHud.
 */
package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.oral.mvp.contract.SceneView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SceneExerHudFactory implements Factory<KProgressHUD> {
    private final Provider<SceneView> providerProvider;

    public SceneExerHudFactory(Provider<SceneView> providerProvider) {

        this.providerProvider = providerProvider;
    }

    public static SceneExerHudFactory create(Provider<SceneView> provider) {
        return new SceneExerHudFactory(provider);
    }

    public static KProgressHUD provideHud(SceneView provider) {
        // The module call and the null check share one expression, so a null HUD surfaces as a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(SceneExerModule.provideProgressHud(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public KProgressHUD get() {
        return provideHud(providerProvider.get());
    }
}
