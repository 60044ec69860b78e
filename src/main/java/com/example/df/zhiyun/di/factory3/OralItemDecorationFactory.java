package com.example.df.zhiyun.di.factory3;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.oral.mvp.contract.OralFragmentView;
import c.c.b_2;
import c.c.d_2;
import f.a.a_2;

/**
 * Supplies the fragment view's item decoration. The body lives in SceneModule, while the activity
 * variant uses OralModule2.
 */
public final class OralItemDecorationFactory implements b_2<RecyclerView.ItemDecoration> {
  private final a_2<OralFragmentView> provider;

  public OralItemDecorationFactory(a_2<OralFragmentView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration(provider.get());
  }

  public static OralItemDecorationFactory create(a_2<OralFragmentView> provider) {
    return new OralItemDecorationFactory(provider);
  }

  /**
   * Static, so the decoration can be built without a factory instance.
   */
  public static RecyclerView.ItemDecoration provideItemDecoration(OralFragmentView view) {
    return d_2.a(SceneModule.provideDecoration(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
