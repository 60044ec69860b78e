/*
 * Dagger factory that builds a PdfReportAdapter from the report-list provider each time get() is
 * called, with no caching here. The static provideAdapter can also be called directly with a list;
 * it throws NullPointerException if PdfReportModule.provideAdapter returns null.
 */
package com.example.df.zhiyun.di.module5;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.PdfReport;

import java.util.List;

public final class ProvideAdapterFactory implements dagger.internal.Factory<BaseQuickAdapter> {
    private final javax.inject.Provider<List<PdfReport>> listProvider;

    public ProvideAdapterFactory(javax.inject.Provider<List<PdfReport>> listProvider) {
        this.listProvider = listProvider;
    }

    @Override
    public BaseQuickAdapter get() {
        return provideAdapter(this.listProvider.get());
    }

    public static ProvideAdapterFactory create(javax.inject.Provider<List<PdfReport>> listProvider) {
        return new ProvideAdapterFactory(listProvider);
    }

    public static BaseQuickAdapter provideAdapter(List<PdfReport> list) {
        BaseQuickAdapter adapter = PdfReportModule.provideAdapter(list);
        dagger.internal.Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
