/*
 * Supplies a List<MultiItemEntity> to Dagger; the factory holds no state, so one shared INSTANCE
 * serves every create() call.
 */
package com.example.df.zhiyun.di.module;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyListFactory implements Factory<List<MultiItemEntity>> {
  private static final EmptyListFactory INSTANCE = new EmptyListFactory();

  public static EmptyListFactory create() {
    return INSTANCE;
  }

  public static List<MultiItemEntity> provideEmptyList() {
    return Preconditions.checkNotNull(
        FragmentProviders.createEmptyList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<MultiItemEntity> get() {
    // Each call builds a fresh list through FragmentProviders.createEmptyList, so separate get()
    // calls never share a list.
    return provideEmptyList();
  }
}
