/*
 * Supplies the situation id string for a SceneContentView by passing the view from the provider to
 * SituationModule.provideId, which reads the "id" intent extra.
 */
package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.oral.mvp.contract.SceneContentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SituationIdFactory implements Factory<String> {
  private final Provider<SceneContentView> provider;

  public SituationIdFactory(Provider<SceneContentView> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideId(provider.get());
  }

  public static SituationIdFactory create(Provider<SceneContentView> provider) {
    return new SituationIdFactory(provider);
  }

  /**
   * If IntentUtils yields null for that extra, checkNotNull throws NullPointerException with the
   * given message.
   */
  public static String provideId(SceneContentView view) {
    return Preconditions.checkNotNull(SituationModule.provideId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
