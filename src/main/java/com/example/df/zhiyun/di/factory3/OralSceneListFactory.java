package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.mvp.model.entity.OralScene;

import java.util.List;

import c.c.b_2;
import c.c.d_2;

/**
 * Holds no state, so one shared INSTANCE serves all callers. Every get() returns a new empty
 * ArrayList.
 */
public final class OralSceneListFactory implements b_2<List<OralScene>> {
  private static final OralSceneListFactory INSTANCE = new OralSceneListFactory();

  @Override
  public List<OralScene> get() {
    return provideSceneList();
  }

  public static OralSceneListFactory create() {
    return INSTANCE;
  }

  public static List<OralScene> provideSceneList() {
    return d_2.a(OralModule2.provideSceneList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
