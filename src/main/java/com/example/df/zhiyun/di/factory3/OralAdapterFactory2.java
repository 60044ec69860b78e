/*
 * Supplies the list adapter for oral scenes: get() takes a List<OralScene> from the provider and
 * wraps it in the adapter built by OralModule2.provideAdapter.
 */
package com.example.df.zhiyun.di.factory3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.OralScene;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OralAdapterFactory2 implements Factory<BaseQuickAdapter> {
  private final Provider<List<OralScene>> provider;

  public OralAdapterFactory2(Provider<List<OralScene>> provider) {
    this.provider = provider;
  }

  @Override
  public BaseQuickAdapter get() {
    return provideAdapter(provider.get());
  }

  /**
   * The list is handed over as is, so the provider decides which list instance the adapter
   * receives; null from the module raises NullPointerException.
   */
  public static BaseQuickAdapter provideAdapter(List<OralScene> list) {
    return Preconditions.checkNotNull(OralModule2.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OralAdapterFactory2 create(Provider<List<OralScene>> provider) {
    return new OralAdapterFactory2(provider);
  }
}
