package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.oral.mvp.contract.OralActivityView;
import c.c.b_2;
import c.c.d_2;
import f.a.a_2;

/**
 * Activity counterpart of OralAreaIdFactory. It reads the id through OralModule2, which gives 1
 * when the extra is absent.
 */
public final class ActivityAreaIdFactory implements b_2<Integer> {
  private final a_2<OralActivityView> provider;

  public ActivityAreaIdFactory(a_2<OralActivityView> provider) {
    this.provider = provider;
  }

  @Override
  public Integer get() {
    return provideAreaId(provider.get());
  }

  public static ActivityAreaIdFactory create(a_2<OralActivityView> provider) {
    return new ActivityAreaIdFactory(provider);
  }

  public static Integer provideAreaId(OralActivityView view) {
    return d_2.a(OralModule2.provideAreaId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
