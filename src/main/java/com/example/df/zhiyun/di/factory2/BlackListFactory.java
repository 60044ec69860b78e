/*
 * Provides the black-list screen's backing ClsMember list. Every request goes through one shared
 * INSTANCE, and each get call asks BlackListModule.provideBlackList for a fresh empty ArrayList.
 */
package com.example.df.zhiyun.di.factory2;

import com.example.df.zhiyun.my.mvp.model.entity.ClsMember;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BlackListFactory implements Factory<List<ClsMember>> {
  /**
   * The factory holds no state, so one instance can serve all callers of getInstance.
   */
  private static final BlackListFactory INSTANCE = new BlackListFactory();

  @Override
  public List<ClsMember> get() {
    return provideList();
  }

  public static BlackListFactory getInstance() {
    return INSTANCE;
  }

  public static List<ClsMember> provideList() {
    return Preconditions.checkNotNull(
        BlackListModule.provideBlackList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
