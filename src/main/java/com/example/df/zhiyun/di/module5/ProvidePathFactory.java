/*
 * Dagger factory for the "path" string extra read from the PdfView's launch intent. If IntentUtils
 * yields null, for example because the extra is absent, get() throws NullPointerException carrying
 * the @Provides message.
 */
package com.example.df.zhiyun.di.module5;

import com.example.df.zhiyun.pdf.mvp.contract.PdfView;

public final class ProvidePathFactory implements dagger.internal.Factory<String> {
    public ProvidePathFactory(javax.inject.Provider<PdfView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public String get() {
        return providePath(viewProvider.get());
    }

    private final javax.inject.Provider<PdfView> viewProvider;

    public static ProvidePathFactory create(javax.inject.Provider<PdfView> viewProvider) {
        return new ProvidePathFactory(viewProvider);
    }

    public static String providePath(PdfView view) {
        String path = ActivityProviders.providePath(view);
        dagger.internal.Preconditions.checkNotNull(path, "Cannot return null from a non-@Nullable @Provides method");
        return path;
    }
}
