/*
 * Supplies the grid spacing decoration for resource screens. Each get() takes the
 * EmptyViewContract from the provider, and provideDecoration builds a new
 * GridDividerItemDecoration through PlanResourceModule, which casts the view to Context. A null
 * result throws NullPointerException with the given message.
 */
package com.example.df.zhiyun.plan.di.factory;

import android.support.v7.widget.RecyclerView.ItemDecoration;

import com.example.df.zhiyun.plan.di.module.EmptyViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceDecorationFactory implements Factory<ItemDecoration> {
  private final Provider<EmptyViewContract> provider;

  public ResourceDecorationFactory(Provider<EmptyViewContract> provider) {
    this.provider = provider;
  }

  @Override
  public ItemDecoration get() {
    return provideDecoration(provider.get());
  }

  public static ItemDecoration provideDecoration(EmptyViewContract view) {
    return Preconditions.checkNotNull(
        PlanResourceModule.provideDecoration(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResourceDecorationFactory create(Provider<EmptyViewContract> provider) {
    return new ResourceDecorationFactory(provider);
  }
}
