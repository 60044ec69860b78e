/*
 * Supplies the oral scene list from OralModule2; get() needs no inputs, so create() returns one
 * shared INSTANCE.
 */
package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.mvp.model.entity.OralScene;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OralSceneListFactory implements Factory<List<OralScene>> {
  private static final OralSceneListFactory INSTANCE = new OralSceneListFactory();

  @Override
  public List<OralScene> get() {
    return provideSceneList();
  }

  public static OralSceneListFactory create() {
    return INSTANCE;
  }

  /**
   * OralModule2 returns a new empty ArrayList per call, so checkNotNull never fails and callers
   * never share a list through here.
   */
  public static List<OralScene> provideSceneList() {
    return Preconditions.checkNotNull(OralModule2.provideSceneList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
