package com.example.df.zhiyun.di.factory3;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.oral.mvp.contract.OralFragmentView;
import c.c.b_2;
import c.c.d_2;
import f.a.a_2;

/**
 * Supplies the fragment view's layout manager from SceneModule. A layout manager can be attached
 * to only one RecyclerView, and get() returns a new one each call.
 */
public final class OralLayoutManagerFactory2 implements b_2<RecyclerView.LayoutManager> {
  private final a_2<OralFragmentView> provider;

  public OralLayoutManagerFactory2(a_2<OralFragmentView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(provider.get());
  }

  public static OralLayoutManagerFactory2 create(a_2<OralFragmentView> provider) {
    return new OralLayoutManagerFactory2(provider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(OralFragmentView view) {
    return d_2.a(SceneModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
