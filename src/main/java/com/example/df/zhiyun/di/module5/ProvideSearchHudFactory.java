/*
 * Dagger factory for the progress HUD on PdfLoadingView screens. It delegates to PdfReportModule
 * rather than ActivityProviders, and both build the same cancellable spinner with animation speed
 * 2 and dim amount 0.5. Each get() creates a new HUD from the current view.
 */
package com.example.df.zhiyun.di.module5;

import com.example.df.zhiyun.pdf.mvp.contract.PdfLoadingView;
import com.kaopiz.kprogresshud.KProgressHUD;

public final class ProvideSearchHudFactory implements dagger.internal.Factory<KProgressHUD> {
    private final javax.inject.Provider<PdfLoadingView> viewProvider;

    public ProvideSearchHudFactory(javax.inject.Provider<PdfLoadingView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public KProgressHUD get() {
        return provideHud(this.viewProvider.get());
    }

    public static ProvideSearchHudFactory create(javax.inject.Provider<PdfLoadingView> viewProvider) {
        return new ProvideSearchHudFactory(viewProvider);
    }

    public static KProgressHUD provideHud(PdfLoadingView view) {
        KProgressHUD hud = PdfReportModule.provideHud(view);
        dagger.internal.Preconditions.checkNotNull(hud, "Cannot return null from a non-@Nullable @Provides method");
        return hud;
    }
}
