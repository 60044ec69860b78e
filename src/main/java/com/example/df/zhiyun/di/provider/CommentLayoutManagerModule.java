/*
 * Adapts CommentModule.createLayoutManager to a Factory; calling provideLayoutManager builds
 * nothing.
 */
package com.example.df.zhiyun.di.provider;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.mvp.contract2.CommentListView;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The comment list's layout manager (CommentModule.createLayoutManager). */
public final class CommentLayoutManagerModule {
    private CommentLayoutManagerModule() {
    }

    public static Factory<RecyclerView.LayoutManager> provideLayoutManager(Provider<CommentListView> view) {
        // Reads the view at each get(), and each get() makes a fresh call to createLayoutManager.
        return () -> CommentModule.createLayoutManager(view.get());
    }
}
