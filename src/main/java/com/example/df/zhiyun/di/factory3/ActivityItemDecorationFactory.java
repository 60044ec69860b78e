package com.example.df.zhiyun.di.factory3;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.oral.mvp.contract.OralActivityView;
import c.c.b_2;
import c.c.d_2;
import f.a.a_2;

/**
 * Supplies the activity's white grid divider from OralModule2, sized by a_2.a(activity, 10.0f).
 */
public final class ActivityItemDecorationFactory implements b_2<RecyclerView.ItemDecoration> {
  private final a_2<OralActivityView> provider;

  public ActivityItemDecorationFactory(a_2<OralActivityView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // A new decoration is built on every call, so each call returns a separate instance.
    return provideItemDecoration(provider.get());
  }

  public static ActivityItemDecorationFactory create(a_2<OralActivityView> provider) {
    return new ActivityItemDecorationFactory(provider);
  }

  public static RecyclerView.ItemDecoration provideItemDecoration(OralActivityView view) {
    return d_2.a(OralModule2.provideItemDecoration(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
