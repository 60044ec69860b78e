/*
 * Supplies a RecyclerView.ItemDecoration for a ReportView by passing the provider's view to
 * PreSelModule.createDivider and guarding the result against null.
 */
package com.example.df.zhiyun.di.provider;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.mvp.contract2.ReportView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
    private final Provider<ReportView> provider;

    public FragmentDecorationFactory(Provider<ReportView> provider) {
        this.provider = provider;
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        return provideDecoration(this.provider.get());
    }

    public static FragmentDecorationFactory create(Provider<ReportView> provider) {
        return new FragmentDecorationFactory(provider);
    }

    /**
     * The view must be a Fragment because createDivider casts it and reads its context for the
     * divider size and colour. A new decoration is built on each call.
     */
    public static RecyclerView.ItemDecoration provideDecoration(ReportView view) {
        return Preconditions.checkNotNull(PreSelModule.createDivider(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
