/*
 * Stateless Dagger factory for the report list, so create() always returns one shared INSTANCE.
 * Sharing the factory does not share data: each get() still returns a new empty ArrayList from
 * PdfReportModule.
 */
package com.example.df.zhiyun.di.module5;

import com.example.df.zhiyun.mvp.model.entity.PdfReport;

import java.util.List;

public final class ProvideListFactory implements dagger.internal.Factory<List<PdfReport>> {
    private static final ProvideListFactory INSTANCE = new ProvideListFactory();

    @Override
    public List<PdfReport> get() {
        return provideList();
    }

    public static ProvideListFactory create() {
        return INSTANCE;
    }

    public static List<PdfReport> provideList() {
        List<PdfReport> list = PdfReportModule.provideList();
        dagger.internal.Preconditions.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
        return list;
    }
}
