package com.example.df.zhiyun.di.factory3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.SituationContentItem;

import java.util.List;

import c.c.b_2;
import c.c.d_2;
import f.a.a_2;

/**
 * Wraps the situation content list from the provider in a SceneContentListAdapter. Each get()
 * fetches the list and builds a new adapter.
 */
public final class SituationAdapterFactory implements b_2<BaseQuickAdapter> {
  private final a_2<List<SituationContentItem>> provider;

  public SituationAdapterFactory(a_2<List<SituationContentItem>> provider) {
    this.provider = provider;
  }

  @Override
  public BaseQuickAdapter get() {
    return provideAdapter(provider.get());
  }

  public static BaseQuickAdapter provideAdapter(List<SituationContentItem> list) {
    return d_2.a(SituationModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SituationAdapterFactory create(a_2<List<SituationContentItem>> provider) {
    return new SituationAdapterFactory(provider);
  }
}
