/*
 * Stateless Dagger factory with one shared INSTANCE. Each get calls
 * PreSelModule2.provideOptionList, which builds a new empty ArrayList, so every call hands out a
 * different list instance and the null check never fails.
 */
package com.example.df.zhiyun.di.provider2;

import com.example.df.zhiyun.mvp.model.entity.PreSelOption;

import java.util.List;

public final class PreSelModuleListFactory implements dagger.internal.Factory<List<PreSelOption>> {
  private static final PreSelModuleListFactory INSTANCE = new PreSelModuleListFactory();

  public static PreSelModuleListFactory create() {
    return INSTANCE;
  }

  public static List<PreSelOption> provideList() {
    List<PreSelOption> list = PreSelModule2.provideOptionList();
    dagger.internal.Preconditions.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
    return list;
  }

  @Override
  public List<PreSelOption> get() {
    return PreSelModuleListFactory.provideList();
  }
}
