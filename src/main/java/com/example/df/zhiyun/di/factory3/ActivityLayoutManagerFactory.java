/*
 * Supplies the RecyclerView layout manager for an OralActivityView, delegating to
 * OralModule2.provideLayoutManager with the view taken from the provider on each get() call.
 */
package com.example.df.zhiyun.di.factory3;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.oral.mvp.contract.OralActivityView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<OralActivityView> provider;

  public ActivityLayoutManagerFactory(Provider<OralActivityView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(provider.get());
  }

  public static ActivityLayoutManagerFactory create(Provider<OralActivityView> provider) {
    return new ActivityLayoutManagerFactory(provider);
  }

  /**
   * OralModule2 returns a one-column GridLayoutManager, so items stack one per row; a null result
   * would raise NullPointerException with the given message.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(OralActivityView view) {
    return Preconditions.checkNotNull(OralModule2.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
