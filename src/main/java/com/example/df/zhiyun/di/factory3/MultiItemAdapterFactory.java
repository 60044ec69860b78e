/*
 * Builds the multi-item adapter for the scene exercise list. get() pulls a List<SceneItem2> from
 * the stored provider, passes it to SceneExerModule.provideAdapter and rejects a null adapter.
 * create(provider) and the constructor are interchangeable.
 */
package com.example.df.zhiyun.di.factory3;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.df.zhiyun.mvp.model.item.SceneItem2;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MultiItemAdapterFactory implements Factory<BaseMultiItemQuickAdapter> {
    /**
     * The provider is resolved on each get(), not at construction, so every adapter is built from
     * whatever list the provider yields at that moment and nothing is cached here.
     */
    private final Provider<List<SceneItem2>> providerProvider;

    public MultiItemAdapterFactory(Provider<List<SceneItem2>> providerProvider) {

        this.providerProvider = providerProvider;
    }

    public static BaseMultiItemQuickAdapter provideAdapter(List<SceneItem2> provider) {
        BaseMultiItemQuickAdapter adapter = SceneExerModule.provideAdapter(provider);
        // A null adapter from the module ends in a NullPointerException carrying this message, not
        // in a null injection.
        return Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MultiItemAdapterFactory create(Provider<List<SceneItem2>> provider) {
        return new MultiItemAdapterFactory(provider);
    }

    @Override
    public BaseMultiItemQuickAdapter get() {
        return provideAdapter(providerProvider.get());
    }
}
