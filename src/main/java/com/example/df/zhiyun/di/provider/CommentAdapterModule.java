/*
 * Adapts CommentModule.createAdapter to a Factory so a component can wrap it or pass it on.
 * provideAdapter itself builds nothing.
 */
package com.example.df.zhiyun.di.provider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.machine.mvp.model.entity.CommentItem;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The comments adapter over the list (CommentModule.createAdapter). */
public final class CommentAdapterModule {
    private CommentAdapterModule() {
    }

    public static Factory<BaseQuickAdapter> provideAdapter(Provider<List<CommentItem>> list) {
        // Reads the list from its provider at each get(), not when provideAdapter runs, so two
        // adapters share a list only if that provider returns the same one.
        return () -> CommentModule.createAdapter(list.get());
    }
}
