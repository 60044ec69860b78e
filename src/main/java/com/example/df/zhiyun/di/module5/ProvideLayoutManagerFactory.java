package com.example.df.zhiyun.di.module5;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.pdf.mvp.contract.PdfLoadingView;

/**
 * A new manager per get(); RecyclerView throws if a LayoutManager already attached to another list
 * is set, so one must not be shared.
 */
public final class ProvideLayoutManagerFactory implements c.c.b_2<RecyclerView.LayoutManager> {
    private final f.a.a_2<PdfLoadingView> viewProvider;

    public ProvideLayoutManagerFactory(f.a.a_2<PdfLoadingView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(this.viewProvider.get());
    }

    public static ProvideLayoutManagerFactory create(f.a.a_2<PdfLoadingView> viewProvider) {
        return new ProvideLayoutManagerFactory(viewProvider);
    }

    public static RecyclerView.LayoutManager provideLayoutManager(PdfLoadingView view) {
        RecyclerView.LayoutManager manager = PdfReportModule.provideLayoutManager(view);
        c.c.d_2.a(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
