/*
 * Dagger factory for a RecyclerView.LayoutManager. get() pulls an AdapterView from the provider
 * and hands it to DialogModule.provideLayoutManager; a null result throws a NullPointerException.
 * The static create and provideLayoutManager let generated code build the factory or call the
 * provider step directly.
 */
package com.example.df.zhiyun.di.factory2;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.di.module3.AdapterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory2 implements Factory<RecyclerView.LayoutManager> {
    private final Provider<AdapterView> provider;

    public LayoutManagerFactory2(Provider<AdapterView> provider) {
        this.provider = provider;
    }

    public static RecyclerView.LayoutManager provideLayoutManager(AdapterView adapterView) {
        RecyclerView.LayoutManager provideLayoutManager = DialogModule.provideLayoutManager(adapterView);
        Preconditions.checkNotNull(provideLayoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideLayoutManager;
    }

    public static LayoutManagerFactory2 create(Provider<AdapterView> provider) {
        return new LayoutManagerFactory2(provider);
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(provider.get());
    }
}
