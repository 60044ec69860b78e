/*
 * Supplies a BaseQuickAdapter over ListenerItem rows. get() takes the list from the provider and
 * passes it to ListenerAdapterModule.createAdapter, which wraps it in a ListenerItemAdapter.
 */
package com.example.df.zhiyun.di.provider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.machine.mvp.model.entity.ListenerItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ListenerAdapterFactory implements Factory<BaseQuickAdapter> {
    private final Provider<List<ListenerItem>> provider;

    public ListenerAdapterFactory(Provider<List<ListenerItem>> provider) {
        this.provider = provider;
    }

    @Override
    public BaseQuickAdapter get() {
        return provideAdapter(this.provider.get());
    }

    public static ListenerAdapterFactory create(Provider<List<ListenerItem>> provider) {
        return new ListenerAdapterFactory(provider);
    }

    /**
     * When the provider is ListenerListFactory, each call gets a new empty ArrayList, so the
     * adapter starts with no rows. A null adapter makes checkNotNull throw with the message below.
     */
    public static BaseQuickAdapter provideAdapter(List<ListenerItem> data) {
        return Preconditions.checkNotNull(ListenerAdapterModule.createAdapter(data), "Cannot return null from a non-@Nullable @Provides method");
    }
}
