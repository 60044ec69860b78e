/*
 * Supplies a BaseQuickAdapter from CardAnalyModule.provideAdapter; because it needs no inputs, one
 * shared factory instance serves every request.
 */
package com.example.df.zhiyun.di.provider2;

import com.chad.library.adapter.base.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterFactory implements Factory<BaseQuickAdapter> {
    private static final AdapterFactory INSTANCE = new AdapterFactory();

    public static AdapterFactory getInstance() {
        return INSTANCE;
    }

    public static BaseQuickAdapter provideAdapter() {
        return Preconditions.checkNotNull(CardAnalyModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BaseQuickAdapter get() {
        // The factory is shared, but each get() still builds a new CardAnalyAdapter over its own
        // empty list.
        return provideAdapter();
    }
}
