package com.example.df.zhiyun.di.module5;

import com.example.df.zhiyun.pdf.mvp.contract.PdfLoadingView;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Same HUD settings as ProvideHudFactory, but built from a PdfLoadingView through PdfReportModule;
 * each get() makes a new HUD.
 */
public final class ProvideSearchHudFactory implements c.c.b_2<KProgressHUD> {
    private final f.a.a_2<PdfLoadingView> viewProvider;

    public ProvideSearchHudFactory(f.a.a_2<PdfLoadingView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public KProgressHUD get() {
        return provideHud(this.viewProvider.get());
    }

    public static ProvideSearchHudFactory create(f.a.a_2<PdfLoadingView> viewProvider) {
        return new ProvideSearchHudFactory(viewProvider);
    }

    public static KProgressHUD provideHud(PdfLoadingView view) {
        KProgressHUD hud = PdfReportModule.provideHud(view);
        c.c.d_2.a(hud, "Cannot return null from a non-@Nullable @Provides method");
        return hud;
    }
}
