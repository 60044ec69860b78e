/*
 * Builds the RecyclerView divider from an injected ReservedView. get resolves the view and hands
 * it to provideDivider, which delegates to PaperProvidesModule.provideDivider and fails fast on a
 * null decoration.
 */
package com.example.df.zhiyun.di.module4;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.mvp.contract3.ReservedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DividerDecorationFactory2 implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<ReservedView> viewProvider;

  public DividerDecorationFactory2(Provider<ReservedView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideDivider(viewProvider.get());
  }

  public static DividerDecorationFactory2 create(Provider<ReservedView> viewProvider) {
    return new DividerDecorationFactory2(viewProvider);
  }

  /**
   * The view passed here must be a support Fragment, because the module casts it to Fragment to
   * read its context.
   */
  public static RecyclerView.ItemDecoration provideDivider(ReservedView view) {
    RecyclerView.ItemDecoration decoration = PaperProvidesModule.provideDivider(view);
    // A null from the module becomes a NullPointerException here rather than a null decoration
    // later.
    Preconditions.checkNotNull(decoration, "Cannot return null from a non-@Nullable @Provides method");
    return decoration;
  }
}
