/*
 * Supplies a List<AreaTag> through one shared, stateless factory instance. Each get() or
 * provideAreaList() call returns a fresh empty ArrayList from AreaSelModule, so callers don't
 * share a list unless they cache it.
 */
package com.example.df.zhiyun.di.module2;

import com.example.df.zhiyun.mvp.model.entity.AreaTag;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreaListFactory implements Factory<List<AreaTag>> {
  private static final AreaListFactory INSTANCE = new AreaListFactory();

  @Override
  public List<AreaTag> get() {
    return provideAreaList();
  }

  public static AreaListFactory create() {
    return INSTANCE;
  }

  public static List<AreaTag> provideAreaList() {
    return Preconditions.checkNotNull(AreaSelModule.provideAreaList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
