/*
 * Builds a new vertical LinearLayoutManager on each get(), using the provided view as its Context,
 * so that view must be a Context.
 */
package com.example.df.zhiyun.exercise.di.module;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.mvp.contract2.ListenerView;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A vertical list for the report's parts. */
public final class LayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final Provider<ListenerView> view;

    public LayoutManagerFactory(Provider<ListenerView> view) {
        this.view = view;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        // false means not reversed, so the first part is at the top; a layout manager can serve
        // only one RecyclerView, so each call must give a new one.
        return new LinearLayoutManager((Context) view.get(), LinearLayoutManager.VERTICAL, false);
    }

    public static LayoutManagerFactory create(Provider<ListenerView> view) {
        return new LayoutManagerFactory(view);
    }
}
