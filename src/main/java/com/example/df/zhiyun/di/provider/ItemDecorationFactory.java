/*
 * Dagger factory for the RecyclerView item decoration of a MediaView. Each get pulls the view from
 * its provider and hands it to QuestionModule.createDivider, and a null divider is rejected by
 * checkNotNull.
 */
package com.example.df.zhiyun.di.provider;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract2.MediaView;
import javax.inject.Provider;

public final class ItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
    private final Provider<MediaView> providerProvider;

    public ItemDecorationFactory(Provider<MediaView> provider) {
        this.providerProvider = provider;
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        return provideItemDecoration(this.providerProvider.get());
    }

    public static ItemDecorationFactory create(Provider<MediaView> provider) {
        return new ItemDecorationFactory(provider);
    }

    /**
     * Callable without a factory instance, as get does; nothing is cached, so each call builds a
     * fresh divider from the given view.
     */
    public static RecyclerView.ItemDecoration provideItemDecoration(MediaView view) {
        return Preconditions.checkNotNull(QuestionModule.createDivider(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
