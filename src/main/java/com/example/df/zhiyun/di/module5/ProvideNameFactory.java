/*
 * Dagger factory for the "name" string extra read from the PdfView's launch intent. If IntentUtils
 * yields null, for example because the extra is absent, get() throws NullPointerException carrying
 * the @Provides message.
 */
package com.example.df.zhiyun.di.module5;

import com.example.df.zhiyun.pdf.mvp.contract.PdfView;

public final class ProvideNameFactory implements dagger.internal.Factory<String> {
    public ProvideNameFactory(javax.inject.Provider<PdfView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public String get() {
        return provideName(viewProvider.get());
    }

    private final javax.inject.Provider<PdfView> viewProvider;

    public static ProvideNameFactory create(javax.inject.Provider<PdfView> viewProvider) {
        return new ProvideNameFactory(viewProvider);
    }

    public static String provideName(PdfView view) {
        String name = ActivityProviders.provideName(view);
        dagger.internal.Preconditions.checkNotNull(name, "Cannot return null from a non-@Nullable @Provides method");
        return name;
    }
}
