package com.example.df.zhiyun.di.module5;

import com.example.df.zhiyun.pdf.mvp.contract.PdfView;

/**
 * Reads the "name" intent extra again on every get().
 */
public final class ProvideNameFactory implements c.c.b_2<String> {
    public ProvideNameFactory(f.a.a_2<PdfView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public String get() {
        return provideName(viewProvider.get());
    }

    private final f.a.a_2<PdfView> viewProvider;

    public static ProvideNameFactory create(f.a.a_2<PdfView> viewProvider) {
        return new ProvideNameFactory(viewProvider);
    }

    public static String provideName(PdfView view) {
        String name = ActivityProviders.provideName(view);
        c.c.d_2.a(name, "Cannot return null from a non-@Nullable @Provides method");
        return name;
    }
}
