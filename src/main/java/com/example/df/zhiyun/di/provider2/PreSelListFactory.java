/*
 * Stateless Dagger factory for a PreSelOption list, so one shared INSTANCE serves every create
 * call. Each get calls PreSelModule.provideOptions and rejects a null list.
 */
package com.example.df.zhiyun.di.provider2;

import com.example.df.zhiyun.mvp.model.entity.PreSelOption;

import java.util.List;

public final class PreSelListFactory implements dagger.internal.Factory<List<PreSelOption>> {
  private static final PreSelListFactory INSTANCE = new PreSelListFactory();

  public static PreSelListFactory create() {
    return INSTANCE;
  }

  public static List<PreSelOption> provideList() {
    List<PreSelOption> list = PreSelModule.provideOptions();
    dagger.internal.Preconditions.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
    return list;
  }

  @Override
  public List<PreSelOption> get() {
    return PreSelListFactory.provideList();
  }
}
