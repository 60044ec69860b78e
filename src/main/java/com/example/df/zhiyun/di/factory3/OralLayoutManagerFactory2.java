/*
 * Supplies a RecyclerView layout manager for an OralFragmentView, forwarding the view from the
 * provider to SceneModule.provideLayoutManager on each get() call.
 */
package com.example.df.zhiyun.di.factory3;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.oral.mvp.contract.OralFragmentView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OralLayoutManagerFactory2 implements Factory<RecyclerView.LayoutManager> {
  private final Provider<OralFragmentView> provider;

  public OralLayoutManagerFactory2(Provider<OralFragmentView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(provider.get());
  }

  public static OralLayoutManagerFactory2 create(Provider<OralFragmentView> provider) {
    return new OralLayoutManagerFactory2(provider);
  }

  /**
   * Shares its method name with ActivityLayoutManagerFactory but takes the fragment view; a null
   * from SceneModule raises NullPointerException with the given message.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(OralFragmentView view) {
    return Preconditions.checkNotNull(SceneModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
