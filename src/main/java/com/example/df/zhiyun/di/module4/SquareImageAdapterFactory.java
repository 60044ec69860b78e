/*
 * Builds a SquareImageAdapter through SquareImageModule from the string list its provider returns,
 * once per get(). The adapter receives that exact list, so when the provider is
 * EmptyStringListFactory each adapter starts on a new empty list.
 */
package com.example.df.zhiyun.di.module4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import javax.inject.Provider;

import java.util.List;

public final class SquareImageAdapterFactory implements Factory<BaseQuickAdapter> {
  private final Provider<List<String>> provider;

  public SquareImageAdapterFactory(Provider<List<String>> provider) {
    this.provider = provider;
  }

  @Override
  public BaseQuickAdapter get() {
    return provideAdapter(provider.get());
  }

  public static SquareImageAdapterFactory create(Provider<List<String>> provider) {
    return new SquareImageAdapterFactory(provider);
  }

  public static BaseQuickAdapter provideAdapter(List<String> list) {
    return Preconditions.checkNotNull(SquareImageModule.provideSquareImageAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
