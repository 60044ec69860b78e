/*
 * Builds a loading KProgressHUD for a BookDetailView by passing the provided view to
 * ActivityHudModule.provideHud, rejecting a null result through checkNotNull.
 */
package com.example.df.zhiyun.di.provider3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.contract5.BookDetailView;
import com.kaopiz.kprogresshud.KProgressHUD;
import javax.inject.Provider;

public final class ActivityHudFactory implements Factory<KProgressHUD> {
  private final Provider<BookDetailView> provider;

  public ActivityHudFactory(Provider<BookDetailView> provider) {
    this.provider = provider;
  }

  public static ActivityHudFactory create(Provider<BookDetailView> provider) {
    return new ActivityHudFactory(provider);
  }

  public static KProgressHUD provideHud(BookDetailView view) {
    return Preconditions.checkNotNull(ActivityHudModule.provideHud(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public KProgressHUD get() {
    // The view is resolved again and a new HUD is built on each call, so two get() calls yield two
    // separate HUD objects.
    return provideHud(provider.get());
  }
}
