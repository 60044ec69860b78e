package com.example.df.zhiyun.di.module5;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.pdf.mvp.contract.PdfLoadingView;

/**
 * Builds a new divider on each get(); the view from viewProvider must be a Context, or the cast in
 * PdfReportModule throws.
 */
public final class ProvideItemDecorationFactory implements c.c.b_2<RecyclerView.ItemDecoration> {
    private final f.a.a_2<PdfLoadingView> viewProvider;

    public ProvideItemDecorationFactory(f.a.a_2<PdfLoadingView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        return provideItemDecoration(this.viewProvider.get());
    }

    public static ProvideItemDecorationFactory create(f.a.a_2<PdfLoadingView> viewProvider) {
        return new ProvideItemDecorationFactory(viewProvider);
    }

    public static RecyclerView.ItemDecoration provideItemDecoration(PdfLoadingView view) {
        RecyclerView.ItemDecoration decoration = PdfReportModule.provideItemDecoration(view);
        c.c.d_2.a(decoration, "Cannot return null from a non-@Nullable @Provides method");
        return decoration;
    }
}
