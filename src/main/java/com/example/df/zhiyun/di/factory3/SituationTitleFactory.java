package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.oral.mvp.contract.SceneContentView;

import c.c.b_2;
import c.c.d_2;
import f.a.a_2;

/**
 * Supplies the situation title from the intent's "title" extra. The view must be an Activity,
 * because the module casts it.
 */
public final class SituationTitleFactory implements b_2<String> {
  private final a_2<SceneContentView> provider;

  public SituationTitleFactory(a_2<SceneContentView> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideTitle(provider.get());
  }

  public static SituationTitleFactory create(a_2<SceneContentView> provider) {
    return new SituationTitleFactory(provider);
  }

  public static String provideTitle(SceneContentView view) {
    return d_2.a(SituationModule.provideTitle(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
