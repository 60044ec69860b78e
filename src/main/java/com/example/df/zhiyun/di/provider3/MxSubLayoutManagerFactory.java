/*
 * Supplies the three-column GridLayoutManager for a QuestionPresenterView screen by fetching the
 * view from its provider and passing it to MxSubModule.provideLayoutManager.
 */
package com.example.df.zhiyun.di.provider3;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.contract5.QuestionPresenterView;
import javax.inject.Provider;

public final class MxSubLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<QuestionPresenterView> provider;

  public MxSubLayoutManagerFactory(Provider<QuestionPresenterView> provider) {
    this.provider = provider;
  }

  public static RecyclerView.LayoutManager provideLayoutManager(QuestionPresenterView view) {
    return Preconditions.checkNotNull(MxSubModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MxSubLayoutManagerFactory create(Provider<QuestionPresenterView> provider) {
    return new MxSubLayoutManagerFactory(provider);
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // A new manager is built on every call, which matters because a LayoutManager can be attached
    // to only one RecyclerView at a time.
    return provideLayoutManager(provider.get());
  }
}
