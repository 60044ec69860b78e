package com.example.df.zhiyun.di.factory3;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.oral.mvp.contract.SceneContentView;
import c.c.b_2;
import c.c.d_2;
import f.a.a_2;

/**
 * Supplies the vertical white divider for the situation list. Each get() builds a new decoration
 * from the view.
 */
public final class SituationItemDecorationFactory implements b_2<RecyclerView.ItemDecoration> {
  private final a_2<SceneContentView> provider;

  public SituationItemDecorationFactory(a_2<SceneContentView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration(provider.get());
  }

  public static SituationItemDecorationFactory create(a_2<SceneContentView> provider) {
    return new SituationItemDecorationFactory(provider);
  }

  public static RecyclerView.ItemDecoration provideItemDecoration(SceneContentView view) {
    return d_2.a(SituationModule.provideItemDecoration(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
