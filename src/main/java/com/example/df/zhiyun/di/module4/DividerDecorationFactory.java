/*
 * Builds the list divider through SquareImageModule.provideDivider from an HWcomView taken from
 * the provider on each get(), so every call returns a new decoration.
 */
package com.example.df.zhiyun.di.module4;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract3.HWcomView;
import javax.inject.Provider;

public final class DividerDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<HWcomView> provider;

  public DividerDecorationFactory(Provider<HWcomView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideDecoration(provider.get());
  }

  public static DividerDecorationFactory create(Provider<HWcomView> provider) {
    return new DividerDecorationFactory(provider);
  }

  public static RecyclerView.ItemDecoration provideDecoration(HWcomView view) {
    // SquareImageModule casts the view to a support Fragment, so it must be one; a freshly
    // constructed RecycleViewDivider is never null, so this check cannot fail.
    return Preconditions.checkNotNull(SquareImageModule.provideDivider(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
