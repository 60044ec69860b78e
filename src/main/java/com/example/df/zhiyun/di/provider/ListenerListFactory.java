/*
 * Supplies the empty ListenerItem list. The factory holds no state, so create() hands out one
 * shared INSTANCE.
 */
package com.example.df.zhiyun.di.provider;

import com.example.df.zhiyun.machine.mvp.model.entity.ListenerItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListenerListFactory implements Factory<List<ListenerItem>> {
    private static final ListenerListFactory INSTANCE = new ListenerListFactory();

    @Override
    public List<ListenerItem> get() {
        return provideList();
    }

    public static ListenerListFactory create() {
        return INSTANCE;
    }

    /**
     * Each call builds a new ArrayList through createList, so sharing the factory never shares the
     * list.
     */
    public static List<ListenerItem> provideList() {
        return Preconditions.checkNotNull(ListenerAdapterModule.createList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
