/*
 * Supplies the String list behind the resource adapter. The factory has no state, so create()
 * hands out one shared INSTANCE. Each get() returns a new empty list from
 * PlanResourceModule.providePlanResources.
 */
package com.example.df.zhiyun.plan.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;

public final class PlanResourceListFactory implements Factory<List<String>> {
  private static final PlanResourceListFactory INSTANCE = new PlanResourceListFactory();

  @Override
  public List<String> get() {
    return providePlanResources();
  }

  public static PlanResourceListFactory create() {
    return INSTANCE;
  }

  public static List<String> providePlanResources() {
    return Preconditions.checkNotNull(
        PlanResourceModule.providePlanResources(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
