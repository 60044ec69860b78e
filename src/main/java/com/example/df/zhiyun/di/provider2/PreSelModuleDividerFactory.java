/*
 * Dagger factory that yields the divider decoration for an ExamView by delegating to
 * PreSelModule2.provideDivider. Because that method always constructs a new RecycleViewDivider,
 * each get returns a different decoration and the null check never fires. The view behind the
 * provider must be a Fragment for the module's casts to succeed.
 */
package com.example.df.zhiyun.di.provider2;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.contract3.ExamView;

public final class PreSelModuleDividerFactory implements dagger.internal.Factory<RecyclerView.ItemDecoration> {
  private final javax.inject.Provider<ExamView> provider;

  public PreSelModuleDividerFactory(javax.inject.Provider<ExamView> provider) {
    this.provider = provider;
  }

  public static RecyclerView.ItemDecoration provideDecoration(ExamView view) {
    RecyclerView.ItemDecoration decoration = PreSelModule2.provideDivider(view);
    dagger.internal.Preconditions.checkNotNull(decoration, "Cannot return null from a non-@Nullable @Provides method");
    return decoration;
  }

  public static PreSelModuleDividerFactory create(javax.inject.Provider<ExamView> provider) {
    return new PreSelModuleDividerFactory(provider);
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return PreSelModuleDividerFactory.provideDecoration(provider.get());
  }
}
