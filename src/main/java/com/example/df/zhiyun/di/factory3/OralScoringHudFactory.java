/*
 * Supplies the HUD shown while an answer is being scored. get() resolves the OralView, passes it
 * to OralModule.provideScoringHud and null-checks the result. It differs from OralHudFactory only
 * in that its HUD carries a fixed text label.
 */
package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.oral.mvp.contract.OralView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OralScoringHudFactory implements Factory<KProgressHUD> {
    private final Provider<OralView> providerProvider;

    public OralScoringHudFactory(Provider<OralView> providerProvider) {

        this.providerProvider = providerProvider;
    }

    public static OralScoringHudFactory create(Provider<OralView> provider) {
        return new OralScoringHudFactory(provider);
    }

    public static KProgressHUD provideScoringHud(OralView provider) {
        // The returned HUD is configured and labelled but not shown, and each call makes a new
        // one, so the caller must show and dismiss the instance it holds.
        KProgressHUD provideScoringHud = OralModule.provideScoringHud(provider);
        return Preconditions.checkNotNull(provideScoringHud, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public KProgressHUD get() {
        return provideScoringHud(providerProvider.get());
    }
}
