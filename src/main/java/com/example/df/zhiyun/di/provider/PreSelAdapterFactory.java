/*
 * Supplies a BaseQuickAdapter over PreSelOption items. get() fetches the list from the provider
 * and passes it to PreSelModule.createAdapter, which wraps it in a PrevHWselAdapter.
 */
package com.example.df.zhiyun.di.provider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.PreSelOption;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreSelAdapterFactory implements Factory<BaseQuickAdapter> {
    private final Provider<List<PreSelOption>> provider;

    public PreSelAdapterFactory(Provider<List<PreSelOption>> provider) {
        this.provider = provider;
    }

    @Override
    public BaseQuickAdapter get() {
        return provideAdapter(this.provider.get());
    }

    public static PreSelAdapterFactory create(Provider<List<PreSelOption>> provider) {
        return new PreSelAdapterFactory(provider);
    }

    /**
     * When the provider is PreSelListFactory, the adapter starts on a new empty list. A null
     * adapter makes checkNotNull throw a NullPointerException with the message below.
     */
    public static BaseQuickAdapter provideAdapter(List<PreSelOption> data) {
        return Preconditions.checkNotNull(PreSelModule.createAdapter(data), "Cannot return null from a non-@Nullable @Provides method");
    }
}
