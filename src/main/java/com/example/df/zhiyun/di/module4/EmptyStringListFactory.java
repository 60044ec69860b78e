/*
 * Stateless factory, shared through create(), that returns a new empty ArrayList from
 * SquareImageModule on every get(), so no two callers share a list; SquareImageAdapterFactory
 * takes lists of this type.
 */
package com.example.df.zhiyun.di.module4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class EmptyStringListFactory implements Factory<List<String>> {
  private static final EmptyStringListFactory INSTANCE = new EmptyStringListFactory();

  @Override
  public List<String> get() {
    return provideStringList();
  }

  public static EmptyStringListFactory create() {
    return INSTANCE;
  }

  public static List<String> provideStringList() {
    return Preconditions.checkNotNull(SquareImageModule.provideStringList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
