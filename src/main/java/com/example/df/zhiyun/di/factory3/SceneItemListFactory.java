/*
 * Supplies a List<SceneItem> from SceneModule.provideList; get() needs no input, so one shared
 * INSTANCE serves every create() call.
 */
package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.mvp.model.entity.SceneItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SceneItemListFactory implements Factory<List<SceneItem>> {
  private static final SceneItemListFactory INSTANCE = new SceneItemListFactory();

  @Override
  public List<SceneItem> get() {
    return provideSceneItemList();
  }

  public static SceneItemListFactory create() {
    return INSTANCE;
  }

  /**
   * A null list from SceneModule raises NullPointerException with the given message.
   */
  public static List<SceneItem> provideSceneItemList() {
    return Preconditions.checkNotNull(SceneModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
