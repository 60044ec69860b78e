/*
 * Dagger factory that asks PdfReportModule for a vertical divider decoration built from the
 * PdfLoadingView's Context. Every get() makes a new decoration object. The static method does the
 * same build with a null check and can be used without a provider.
 */
package com.example.df.zhiyun.di.module5;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.pdf.mvp.contract.PdfLoadingView;

public final class ProvideItemDecorationFactory implements dagger.internal.Factory<RecyclerView.ItemDecoration> {
    private final javax.inject.Provider<PdfLoadingView> viewProvider;

    public ProvideItemDecorationFactory(javax.inject.Provider<PdfLoadingView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        return provideItemDecoration(this.viewProvider.get());
    }

    public static ProvideItemDecorationFactory create(javax.inject.Provider<PdfLoadingView> viewProvider) {
        return new ProvideItemDecorationFactory(viewProvider);
    }

    public static RecyclerView.ItemDecoration provideItemDecoration(PdfLoadingView view) {
        RecyclerView.ItemDecoration decoration = PdfReportModule.provideItemDecoration(view);
        dagger.internal.Preconditions.checkNotNull(decoration, "Cannot return null from a non-@Nullable @Provides method");
        return decoration;
    }
}
