package com.example.df.zhiyun.di.module5;

import com.example.df.zhiyun.pdf.mvp.contract.PdfView;

/**
 * Reads the "path" intent extra again on every get().
 */
public final class ProvidePathFactory implements c.c.b_2<String> {
    public ProvidePathFactory(f.a.a_2<PdfView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public String get() {
        return providePath(viewProvider.get());
    }

    private final f.a.a_2<PdfView> viewProvider;

    public static ProvidePathFactory create(f.a.a_2<PdfView> viewProvider) {
        return new ProvidePathFactory(viewProvider);
    }

    public static String providePath(PdfView view) {
        String path = ActivityProviders.providePath(view);
        c.c.d_2.a(path, "Cannot return null from a non-@Nullable @Provides method");
        return path;
    }
}
