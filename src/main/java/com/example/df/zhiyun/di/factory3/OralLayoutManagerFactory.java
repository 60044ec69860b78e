/*
 * Supplies the list layout manager for oral screens. get() resolves the OralView, passes it to
 * OralModule.provideLayoutManager to obtain a vertical LinearLayoutManager, and rejects null. Each
 * get() yields a new manager, which matters because a LayoutManager can belong to only one
 * RecyclerView.
 */
package com.example.df.zhiyun.di.factory3;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.oral.mvp.contract.OralView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OralLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final Provider<OralView> providerProvider;

    public OralLayoutManagerFactory(Provider<OralView> providerProvider) {

        this.providerProvider = providerProvider;
    }

    public static RecyclerView.LayoutManager provideLayoutManager(OralView provider) {
        // The module casts the view to Activity, so a non-Activity OralView fails here with
        // ClassCastException.
        RecyclerView.LayoutManager provideLayoutManager = OralModule.provideLayoutManager(provider);
        return Preconditions.checkNotNull(provideLayoutManager, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OralLayoutManagerFactory create(Provider<OralView> provider) {
        return new OralLayoutManagerFactory(provider);
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(providerProvider.get());
    }
}
