/*
 * Stateless Dagger factory shared through one static INSTANCE; each get() returns a new empty
 * ArrayList from BookSpecialModule, so two get() calls give two distinct lists unless a caching
 * provider wraps this factory.
 */
package com.example.zhiyun.special.di;

import com.example.df.zhiyun.mvp.model.entity.SpecialBook;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialBookListFactory implements Factory<List<SpecialBook>> {
  private static final SpecialBookListFactory INSTANCE = new SpecialBookListFactory();

  @Override
  public List<SpecialBook> get() {
    return provideSpecialBookList();
  }

  public static SpecialBookListFactory getInstance() {
    return INSTANCE;
  }

  /** Proxies {@link BookSpecialModule#provideSpecialBookList()}. */
  public static List<SpecialBook> provideSpecialBookList() {
    return Preconditions.checkNotNull(
        BookSpecialModule.provideSpecialBookList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
