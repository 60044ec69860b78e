/*
 * Builds the scene list adapter. get() asks the stored provider for a List<SceneItem> and gives it
 * to SceneModule.provideAdapter, which wraps it in a new SceneListAdapter, and then checks for
 * null. No adapter is kept here, so each get() returns a new one built from the list supplied at
 * that moment.
 */
package com.example.df.zhiyun.di.factory3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.SceneItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SceneAdapterFactory implements Factory<BaseQuickAdapter> {
    private final Provider<List<SceneItem>> providerProvider;

    public SceneAdapterFactory(Provider<List<SceneItem>> providerProvider) {

        this.providerProvider = providerProvider;
    }

    public static BaseQuickAdapter provideAdapter(List<SceneItem> provider) {
        BaseQuickAdapter baseQuickAdapter = SceneModule.provideAdapter(provider);
        // SceneModule.provideAdapter always constructs a new adapter, so this null check cannot
        // fail for it.
        return Preconditions.checkNotNull(baseQuickAdapter, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SceneAdapterFactory create(Provider<List<SceneItem>> provider) {
        return new SceneAdapterFactory(provider);
    }

    @Override
    public BaseQuickAdapter get() {
        return provideAdapter(providerProvider.get());
    }
}
