/*
 * Dagger factory that builds a RecyclerView item decoration by passing the SubjectView from its
 * provider to QuestionViewModule.provideDecoration. A null result becomes an exception, and the
 * view is fetched anew on each get call.
 */
package com.example.df.zhiyun.di.factory;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.mvp.contract.SubjectView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<SubjectView> provider;

  public ItemDecorationFactory(Provider<SubjectView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration(provider.get());
  }

  public static RecyclerView.ItemDecoration provideItemDecoration(SubjectView view) {
    return Preconditions.checkNotNull(QuestionViewModule.provideDecoration(view), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path used by the generated component.
   */
  public static ItemDecorationFactory create(Provider<SubjectView> provider) {
    return new ItemDecorationFactory(provider);
  }
}
