/*
 * Supplies the title string for a SceneContentView by passing the view from the provider to
 * SituationModule.provideTitle, which reads the "title" intent extra.
 */
package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.oral.mvp.contract.SceneContentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SituationTitleFactory implements Factory<String> {
  private final Provider<SceneContentView> provider;

  public SituationTitleFactory(Provider<SceneContentView> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideTitle(provider.get());
  }

  public static SituationTitleFactory create(Provider<SceneContentView> provider) {
    return new SituationTitleFactory(provider);
  }

  /**
   * A null title from IntentUtils makes checkNotNull throw NullPointerException with the given
   * message.
   */
  public static String provideTitle(SceneContentView view) {
    return Preconditions.checkNotNull(SituationModule.provideTitle(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
