/*
 * Supplies the grid divider for a QuestionPresenterView screen by fetching the view from its
 * provider and passing it to MxSubModule.provideItemDecoration, with checkNotNull rejecting null.
 */
package com.example.df.zhiyun.di.provider3;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.contract5.QuestionPresenterView;
import javax.inject.Provider;

public final class MxSubItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<QuestionPresenterView> provider;

  public MxSubItemDecorationFactory(Provider<QuestionPresenterView> provider) {
    this.provider = provider;
  }

  public static RecyclerView.ItemDecoration provideItemDecoration(QuestionPresenterView view) {
    return Preconditions.checkNotNull(MxSubModule.provideItemDecoration(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MxSubItemDecorationFactory create(Provider<QuestionPresenterView> provider) {
    return new MxSubItemDecorationFactory(provider);
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // Every call fetches the view again and creates a new decoration whose spacing is sized for
    // that view's display density.
    return provideItemDecoration(provider.get());
  }
}
