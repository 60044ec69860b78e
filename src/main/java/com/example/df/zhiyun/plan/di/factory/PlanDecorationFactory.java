/*
 * Supplies the divider decoration for plan lists. get() takes the ContextViewContract from the
 * provider, and providePlanDecoration builds the divider through PlanModule, which needs the
 * view's Context for both the divider and its colour. A null result raises NullPointerException
 * with the given message.
 */
package com.example.df.zhiyun.plan.di.factory;

import android.support.v7.widget.RecyclerView.ItemDecoration;

import com.example.df.zhiyun.plan.di.module.ContextViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlanDecorationFactory implements Factory<ItemDecoration> {
  private final Provider<ContextViewContract> provider;

  public PlanDecorationFactory(Provider<ContextViewContract> provider) {
    this.provider = provider;
  }

  @Override
  public ItemDecoration get() {
    // Each call creates a new decoration object, because neither this class nor the module caches
    // one.
    return providePlanDecoration(provider.get());
  }

  public static ItemDecoration providePlanDecoration(ContextViewContract fragment) {
    return Preconditions.checkNotNull(
        PlanModule.providePlanDecoration(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PlanDecorationFactory create(Provider<ContextViewContract> provider) {
    return new PlanDecorationFactory(provider);
  }
}
