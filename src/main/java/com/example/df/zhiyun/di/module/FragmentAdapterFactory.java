/*
 * Supplies the list adapter to Dagger: get() obtains a list from its provider and
 * FragmentProviders.createAdapter wraps it in an IntensiveTrainingAdapter, so the adapter's data
 * is whatever list the provider yields.
 */
package com.example.df.zhiyun.di.module;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentAdapterFactory implements Factory<BaseMultiItemQuickAdapter> {
  /**
   * Read on every get(), so a provider that builds a new list per call gives each adapter its own
   * list.
   */
  private final Provider<List<MultiItemEntity>> emptyDataProvider;

  public FragmentAdapterFactory(Provider<List<MultiItemEntity>> emptyDataProvider) {
    this.emptyDataProvider = emptyDataProvider;
  }

  public static BaseMultiItemQuickAdapter provideAdapter(
      List<MultiItemEntity> emptyData) {
    return Preconditions.checkNotNull(
        FragmentProviders.createAdapter(emptyData),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentAdapterFactory create(
      Provider<List<MultiItemEntity>> emptyDataProvider) {
    return new FragmentAdapterFactory(emptyDataProvider);
  }

  @Override
  public BaseMultiItemQuickAdapter get() {
    return provideAdapter(emptyDataProvider.get());
  }
}
