/*
 * Supplies the starting Template list for plan screens. The factory holds no state, so create()
 * always returns the one shared INSTANCE. Each get() yields a new empty list from
 * PlanModule.providePlans.
 */
package com.example.df.zhiyun.plan.di.factory;

import com.example.df.zhiyun.mvp.model.entity.Template;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;

public final class PlanListFactory implements Factory<List<Template>> {
  private static final PlanListFactory INSTANCE = new PlanListFactory();

  @Override
  public List<Template> get() {
    return providePlans();
  }

  public static PlanListFactory create() {
    return INSTANCE;
  }

  public static List<Template> providePlans() {
    return Preconditions.checkNotNull(
        PlanModule.providePlans(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
