/*
 * Dagger factory for the progress HUD configured by ActivityProviders. Each get() pulls the
 * PdfView from its provider and creates a new HUD, so any reuse must come from a caching wrapper
 * around this factory.
 */
package com.example.df.zhiyun.di.module5;

import com.example.df.zhiyun.pdf.mvp.contract.PdfView;
import com.kaopiz.kprogresshud.KProgressHUD;

public final class ProvideHudFactory implements dagger.internal.Factory<KProgressHUD> {
    public ProvideHudFactory(javax.inject.Provider<PdfView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public KProgressHUD get() {
        return provideHud(viewProvider.get());
    }

    private final javax.inject.Provider<PdfView> viewProvider;

    public static ProvideHudFactory create(javax.inject.Provider<PdfView> viewProvider) {
        return new ProvideHudFactory(viewProvider);
    }

    public static KProgressHUD provideHud(PdfView view) {
        KProgressHUD hud = ActivityProviders.provideHud(view);
        dagger.internal.Preconditions.checkNotNull(hud, "Cannot return null from a non-@Nullable @Provides method");
        return hud;
    }
}
