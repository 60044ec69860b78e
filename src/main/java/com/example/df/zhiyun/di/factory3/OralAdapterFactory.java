/*
 * Builds the oral exercise list adapter. get() asks the stored provider for a List<OralContent>
 * and passes it through OralModule.provideAdapter, then applies a null check. No adapter is
 * cached, so every get() call produces a new one.
 */
package com.example.df.zhiyun.di.factory3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.OralContent;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OralAdapterFactory implements Factory<BaseQuickAdapter> {
    private final Provider<List<OralContent>> providerProvider;

    public OralAdapterFactory(Provider<List<OralContent>> providerProvider) {

        this.providerProvider = providerProvider;
    }

    public static BaseQuickAdapter provideAdapter(List<OralContent> provider) {
        // OralModule.provideAdapter wraps the given list in a new OralExerAdapter on each call, so
        // the null check that follows cannot fail for it.
        BaseQuickAdapter baseQuickAdapter = OralModule.provideAdapter(provider);
        return Preconditions.checkNotNull(baseQuickAdapter, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OralAdapterFactory create(Provider<List<OralContent>> provider) {
        return new OralAdapterFactory(provider);
    }

    @Override
    public BaseQuickAdapter get() {
        return provideAdapter(providerProvider.get());
    }
}
