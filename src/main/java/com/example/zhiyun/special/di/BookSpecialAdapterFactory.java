/*
 * Dagger factory that turns a provider of SpecialBook lists into a BaseQuickAdapter: each get()
 * pulls a list from that provider and passes it to BookSpecialModule.provideAdapter, which wraps
 * it in a new BookSpecialAdapter.
 */
package com.example.zhiyun.special.di;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.SpecialBook;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookSpecialAdapterFactory implements Factory<BaseQuickAdapter> {
  private final Provider<List<SpecialBook>> listProvider;

  public BookSpecialAdapterFactory(Provider<List<SpecialBook>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseQuickAdapter get() {
    return adapterProvide(listProvider.get());
  }

  public static BookSpecialAdapterFactory create(Provider<List<SpecialBook>> listProvider) {
    return new BookSpecialAdapterFactory(listProvider);
  }

  /** Proxies {@link BookSpecialModule#provideAdapter(List)}. */
  public static BaseQuickAdapter adapterProvide(List<SpecialBook> list) {
    return Preconditions.checkNotNull(
        BookSpecialModule.provideAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
