/*
 * Supplies the RecyclerView layout manager for resource screens. get() takes the EmptyViewContract
 * from the provider, and provideLayoutManager builds a new three-column GridLayoutManager through
 * PlanResourceModule. A layout manager can be attached to only one RecyclerView, so a fresh
 * instance per call keeps separate lists apart.
 */
package com.example.df.zhiyun.plan.di.factory;

import android.support.v7.widget.RecyclerView.LayoutManager;

import com.example.df.zhiyun.plan.di.module.EmptyViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceLayoutManagerFactory implements Factory<LayoutManager> {
  private final Provider<EmptyViewContract> provider;

  public ResourceLayoutManagerFactory(Provider<EmptyViewContract> provider) {
    this.provider = provider;
  }

  @Override
  public LayoutManager get() {
    return provideLayoutManager(provider.get());
  }

  public static LayoutManager provideLayoutManager(EmptyViewContract view) {
    return Preconditions.checkNotNull(
        PlanResourceModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResourceLayoutManagerFactory create(Provider<EmptyViewContract> provider) {
    return new ResourceLayoutManagerFactory(provider);
  }
}
