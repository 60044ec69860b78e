package com.example.df.zhiyun.di.factory3;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.oral.mvp.contract.SceneContentView;
import c.c.b_2;
import c.c.d_2;
import f.a.a_2;

/**
 * Supplies a vertical LinearLayoutManager for the situation list. Each get() makes a new one,
 * because one manager can serve only one RecyclerView.
 */
public final class SituationLayoutManagerFactory implements b_2<RecyclerView.LayoutManager> {
  private final a_2<SceneContentView> provider;

  public SituationLayoutManagerFactory(a_2<SceneContentView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(provider.get());
  }

  public static SituationLayoutManagerFactory create(a_2<SceneContentView> provider) {
    return new SituationLayoutManagerFactory(provider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(SceneContentView view) {
    return d_2.a(SituationModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
