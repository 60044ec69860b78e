/*
 * Dagger factory for the message list adapter. get() fetches a List<Message> from the provider and
 * passes it to RecyclerViewModule.provideAdapter, which returns a new MessageAdapter for that
 * list. A null adapter throws a NullPointerException.
 */
package com.example.df.zhiyun.di.factory2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.Message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MessageAdapterFactory implements Factory<BaseQuickAdapter> {
    private final Provider<List<Message>> provider;

    public MessageAdapterFactory(Provider<List<Message>> provider) {
        this.provider = provider;
    }

    /**
     * Entry point for a list already in hand; it applies the same null check as get().
     */
    public static BaseQuickAdapter provideAdapter(List<Message> list) {
        BaseQuickAdapter provideAdapter = RecyclerViewModule.provideAdapter(list);
        Preconditions.checkNotNull(provideAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return provideAdapter;
    }

    public static MessageAdapterFactory create(Provider<List<Message>> provider) {
        return new MessageAdapterFactory(provider);
    }

    @Override
    public BaseQuickAdapter get() {
        return provideAdapter(provider.get());
    }
}
