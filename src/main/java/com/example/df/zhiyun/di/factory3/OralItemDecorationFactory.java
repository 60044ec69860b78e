/*
 * Supplies a RecyclerView item decoration for an OralFragmentView: each get() call fetches the
 * view from the provider and forwards it to SceneModule.provideDecoration.
 */
package com.example.df.zhiyun.di.factory3;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.oral.mvp.contract.OralFragmentView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OralItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<OralFragmentView> provider;

  public OralItemDecorationFactory(Provider<OralFragmentView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration(provider.get());
  }

  public static OralItemDecorationFactory create(Provider<OralFragmentView> provider) {
    return new OralItemDecorationFactory(provider);
  }

  /**
   * The module method is named provideDecoration, not provideItemDecoration as in the other
   * modules; checkNotNull raises NullPointerException if it returns null.
   */
  public static RecyclerView.ItemDecoration provideItemDecoration(OralFragmentView view) {
    return Preconditions.checkNotNull(SceneModule.provideDecoration(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
