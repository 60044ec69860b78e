/*
 * Supplies an Integer for an OralFragmentView by taking the view from the provider and passing it
 * to SceneModule.provideAreaId.
 */
package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.oral.mvp.contract.OralFragmentView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OralAreaIdFactory implements Factory<Integer> {
  private final Provider<OralFragmentView> provider;

  public OralAreaIdFactory(Provider<OralFragmentView> provider) {
    this.provider = provider;
  }

  @Override
  public Integer get() {
    return provideAreaId(provider.get());
  }

  public static OralAreaIdFactory create(Provider<OralFragmentView> provider) {
    return new OralAreaIdFactory(provider);
  }

  /**
   * Unlike ActivityAreaIdFactory, the view here is a fragment view and the value comes from
   * SceneModule; a null result raises NullPointerException with the given message.
   */
  public static Integer provideAreaId(OralFragmentView view) {
    return Preconditions.checkNotNull(SceneModule.provideAreaId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
