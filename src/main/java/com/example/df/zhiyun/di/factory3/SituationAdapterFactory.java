/*
 * Supplies the situation content adapter: get() pulls a List<SituationContentItem> from the
 * provider and passes it to SituationModule.provideAdapter, which wraps it in a
 * SceneContentListAdapter.
 */
package com.example.df.zhiyun.di.factory3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.SituationContentItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SituationAdapterFactory implements Factory<BaseQuickAdapter> {
  private final Provider<List<SituationContentItem>> provider;

  public SituationAdapterFactory(Provider<List<SituationContentItem>> provider) {
    this.provider = provider;
  }

  @Override
  public BaseQuickAdapter get() {
    return provideAdapter(provider.get());
  }

  /**
   * A new adapter is built on each call; a null return would raise NullPointerException with the
   * given message.
   */
  public static BaseQuickAdapter provideAdapter(List<SituationContentItem> list) {
    return Preconditions.checkNotNull(SituationModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SituationAdapterFactory create(Provider<List<SituationContentItem>> provider) {
    return new SituationAdapterFactory(provider);
  }
}
