/*
 * Supplies a list divider: get resolves the ErrorSetView from the provider and passes it to
 * FragmentModule.provideDecoration, so a new divider is built on every call from that view's
 * context at call time.
 */
package com.example.df.zhiyun.di.factory;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract.ErrorSetView;
import javax.inject.Provider;

public final class FragmentDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<ErrorSetView> provider;

  public FragmentDecorationFactory(Provider<ErrorSetView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideDecoration(provider.get());
  }

  /**
   * The null check enforces the non-nullable binding; the module always returns a new
   * RecycleViewDivider.
   */
  public static RecyclerView.ItemDecoration provideDecoration(ErrorSetView view) {
    return Preconditions.checkNotNull(FragmentModule.provideDecoration(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentDecorationFactory create(Provider<ErrorSetView> provider) {
    return new FragmentDecorationFactory(provider);
  }
}
