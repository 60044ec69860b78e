/*
 * Supplies the layout manager for a SceneContentView list, forwarding the view from the provider
 * to SituationModule.provideLayoutManager on each get() call.
 */
package com.example.df.zhiyun.di.factory3;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.oral.mvp.contract.SceneContentView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SituationLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<SceneContentView> provider;

  public SituationLayoutManagerFactory(Provider<SceneContentView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(provider.get());
  }

  public static SituationLayoutManagerFactory create(Provider<SceneContentView> provider) {
    return new SituationLayoutManagerFactory(provider);
  }

  /**
   * Each call yields a new vertical LinearLayoutManager bound to the view as a Context, so one
   * instance must not be attached to two RecyclerViews.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(SceneContentView view) {
    return Preconditions.checkNotNull(SituationModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
