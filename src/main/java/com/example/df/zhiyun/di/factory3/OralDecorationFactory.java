/*
 * Supplies the list divider for the oral screens. get() takes the current OralView from the
 * provider and hands it to OralModule.provideDecoration, which draws a vertical one-dp line in the
 * divider color, and a null result is rejected.
 */
package com.example.df.zhiyun.di.factory3;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.oral.mvp.contract.OralView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OralDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
    private final Provider<OralView> providerProvider;

    public OralDecorationFactory(Provider<OralView> providerProvider) {

        this.providerProvider = providerProvider;
    }

    public static RecyclerView.ItemDecoration provideDecoration(OralView provider) {
        // OralModule.provideDecoration casts the view to Activity three times, so get() throws
        // ClassCastException if the provided OralView is not an Activity.
        RecyclerView.ItemDecoration decoration = OralModule.provideDecoration(provider);
        return Preconditions.checkNotNull(decoration, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OralDecorationFactory create(Provider<OralView> provider) {
        return new OralDecorationFactory(provider);
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        return provideDecoration(providerProvider.get());
    }
}
