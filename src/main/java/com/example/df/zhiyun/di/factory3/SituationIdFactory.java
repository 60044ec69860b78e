package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.oral.mvp.contract.SceneContentView;

import c.c.b_2;
import c.c.d_2;
import f.a.a_2;

/**
 * Supplies the situation id from the intent's "id" extra. The view must be an Activity, because
 * the module casts it.
 */
public final class SituationIdFactory implements b_2<String> {
  private final a_2<SceneContentView> provider;

  public SituationIdFactory(a_2<SceneContentView> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideId(provider.get());
  }

  public static SituationIdFactory create(a_2<SceneContentView> provider) {
    return new SituationIdFactory(provider);
  }

  public static String provideId(SceneContentView view) {
    return d_2.a(SituationModule.provideId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
