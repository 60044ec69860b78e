/*
 * Injects the "id" extra of a BookDetailView's launching Intent by fetching the view from its
 * provider and reading the extra through ActivityHudModule.provideId.
 */
package com.example.df.zhiyun.di.provider3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.contract5.BookDetailView;
import javax.inject.Provider;

public final class ActivityIdFactory implements Factory<String> {
  private final Provider<BookDetailView> provider;

  public ActivityIdFactory(Provider<BookDetailView> provider) {
    this.provider = provider;
  }

  public static ActivityIdFactory create(Provider<BookDetailView> provider) {
    return new ActivityIdFactory(provider);
  }

  public static String provideId(BookDetailView view) {
    // If the extra lookup yields null, checkNotNull throws NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNull(ActivityHudModule.provideId(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideId(provider.get());
  }
}
