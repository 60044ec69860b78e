/*
 * Adapts CommentModule.createDivider to a Factory; calling provideDecoration builds no divider.
 */
package com.example.df.zhiyun.di.provider;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.mvp.contract2.CommentListView;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The divider between comments (CommentModule.createDivider). */
public final class CommentDecorationModule {
    private CommentDecorationModule() {
    }

    public static Factory<RecyclerView.ItemDecoration> provideDecoration(Provider<CommentListView> view) {
        // Reads the view on each get(), so a divider is built from whatever view the provider
        // gives at that time.
        return () -> CommentModule.createDivider(view.get());
    }
}
