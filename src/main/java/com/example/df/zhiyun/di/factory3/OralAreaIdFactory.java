package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.oral.mvp.contract.OralFragmentView;
import c.c.b_2;
import c.c.d_2;
import f.a.a_2;

/**
 * Supplies the area id for the fragment view. It delegates to SceneModule, not to OralModule2.
 */
public final class OralAreaIdFactory implements b_2<Integer> {
  private final a_2<OralFragmentView> provider;

  public OralAreaIdFactory(a_2<OralFragmentView> provider) {
    this.provider = provider;
  }

  @Override
  public Integer get() {
    // The view is fetched from the provider on every call.
    return provideAreaId(provider.get());
  }

  public static OralAreaIdFactory create(a_2<OralFragmentView> provider) {
    return new OralAreaIdFactory(provider);
  }

  public static Integer provideAreaId(OralFragmentView view) {
    return d_2.a(SceneModule.provideAreaId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
