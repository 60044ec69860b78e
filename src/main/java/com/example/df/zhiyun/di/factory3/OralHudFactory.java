/*
 * Supplies the plain loading HUD for oral screens. get() passes the provider's OralView to
 * OralModule.provideHud and rejects a null result, and each call creates a new HUD.
 */
package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.oral.mvp.contract.OralView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OralHudFactory implements Factory<KProgressHUD> {
    private final Provider<OralView> providerProvider;

    public OralHudFactory(Provider<OralView> providerProvider) {

        this.providerProvider = providerProvider;
    }

    public static OralHudFactory create(Provider<OralView> provider) {
        return new OralHudFactory(provider);
    }

    public static KProgressHUD provideHud(OralView provider) {
        // The HUD comes back configured but not shown, so the caller owns calling show() and
        // dismiss(). The view is cast to Context, so it must be one.
        KProgressHUD provideHud = OralModule.provideHud(provider);
        return Preconditions.checkNotNull(provideHud, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public KProgressHUD get() {
        return provideHud(providerProvider.get());
    }
}
