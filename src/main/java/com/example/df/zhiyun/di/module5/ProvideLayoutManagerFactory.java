/*
 * Dagger factory for the vertical LinearLayoutManager of a PdfLoadingView screen. A fresh manager
 * comes from each get(), which matters because RecyclerView refuses a LayoutManager already
 * attached to another RecyclerView. The static method adds a null check to PdfReportModule's
 * result.
 */
package com.example.df.zhiyun.di.module5;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.pdf.mvp.contract.PdfLoadingView;

public final class ProvideLayoutManagerFactory implements dagger.internal.Factory<RecyclerView.LayoutManager> {
    private final javax.inject.Provider<PdfLoadingView> viewProvider;

    public ProvideLayoutManagerFactory(javax.inject.Provider<PdfLoadingView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(this.viewProvider.get());
    }

    public static ProvideLayoutManagerFactory create(javax.inject.Provider<PdfLoadingView> viewProvider) {
        return new ProvideLayoutManagerFactory(viewProvider);
    }

    public static RecyclerView.LayoutManager provideLayoutManager(PdfLoadingView view) {
        RecyclerView.LayoutManager manager = PdfReportModule.provideLayoutManager(view);
        dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
