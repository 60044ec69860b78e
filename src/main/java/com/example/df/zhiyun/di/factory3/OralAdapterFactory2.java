package com.example.df.zhiyun.di.factory3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.OralScene;

import java.util.List;

import c.c.b_2;
import c.c.d_2;
import f.a.a_2;

/**
 * Builds an OralListAdapter around the scene list that the provider supplies.
 */
public final class OralAdapterFactory2 implements b_2<BaseQuickAdapter> {
  private final a_2<List<OralScene>> provider;

  public OralAdapterFactory2(a_2<List<OralScene>> provider) {
    this.provider = provider;
  }

  @Override
  public BaseQuickAdapter get() {
    // Each get() fetches the list from the provider again and creates a new adapter.
    return provideAdapter(provider.get());
  }

  public static BaseQuickAdapter provideAdapter(List<OralScene> list) {
    return d_2.a(OralModule2.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OralAdapterFactory2 create(a_2<List<OralScene>> provider) {
    return new OralAdapterFactory2(provider);
  }
}
