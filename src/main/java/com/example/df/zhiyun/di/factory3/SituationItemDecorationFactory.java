/*
 * Supplies the divider for a SceneContentView list: get() fetches the view from the provider and
 * passes it to SituationModule.provideItemDecoration.
 */
package com.example.df.zhiyun.di.factory3;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.oral.mvp.contract.SceneContentView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SituationItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<SceneContentView> provider;

  public SituationItemDecorationFactory(Provider<SceneContentView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration(provider.get());
  }

  public static SituationItemDecorationFactory create(Provider<SceneContentView> provider) {
    return new SituationItemDecorationFactory(provider);
  }

  /**
   * The view must be a Context for the cast inside SituationModule to succeed; each call builds a
   * new white vertical divider, and a null result raises NullPointerException.
   */
  public static RecyclerView.ItemDecoration provideItemDecoration(SceneContentView view) {
    return Preconditions.checkNotNull(SituationModule.provideItemDecoration(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
