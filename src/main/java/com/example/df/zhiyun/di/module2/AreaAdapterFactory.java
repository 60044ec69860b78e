/*
 * Supplies a BaseQuickAdapter on each get(). It pulls a List<AreaTag> from the given provider and
 * passes it to AreaSelModule.provideAdapter, which wraps the list in an AreaSelAdapter. Nothing is
 * cached here, so each call builds a new adapter.
 */
package com.example.df.zhiyun.di.module2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.AreaTag;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AreaAdapterFactory implements Factory<BaseQuickAdapter> {
  private final Provider<List<AreaTag>> providerProvider;

  public AreaAdapterFactory(Provider<List<AreaTag>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BaseQuickAdapter get() {
    return provideAdapter(providerProvider.get());
  }

  public static AreaAdapterFactory create(Provider<List<AreaTag>> providerProvider) {
    return new AreaAdapterFactory(providerProvider);
  }

  /**
   * A null from the module method fails here with a NullPointerException carrying the message, so
   * callers get a non-null adapter or an exception.
   */
  public static BaseQuickAdapter provideAdapter(List<AreaTag> provider) {
    return Preconditions.checkNotNull(AreaSelModule.provideAdapter(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
