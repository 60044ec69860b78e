/*
 * Supplies a RecyclerView.LayoutManager: get resolves the SubjectView and passes it to
 * QuestionViewModule.provideLayoutManager, which builds a new vertical LinearLayoutManager on the
 * view's context per call.
 */
package com.example.df.zhiyun.di.factory;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract.SubjectView;
import javax.inject.Provider;

public final class LayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<SubjectView> provider;

  public LayoutManagerFactory(Provider<SubjectView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(provider.get());
  }

  /**
   * The module always returns a freshly constructed manager, so this null check does not trip.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(SubjectView view) {
    return Preconditions.checkNotNull(QuestionViewModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LayoutManagerFactory create(Provider<SubjectView> provider) {
    return new LayoutManagerFactory(provider);
  }
}
