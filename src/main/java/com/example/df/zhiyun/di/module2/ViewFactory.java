/*
 * Supplies the framework IView for the login screen. LoginModule.provideView returns the given
 * CountdownView unchanged, typed as IView, so get() yields the very object the view provider
 * returns. A null view fails the checkNotNull here with a NullPointerException.
 */
package com.example.df.zhiyun.di.module2;

import com.example.df.zhiyun.contract.CountdownView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewFactory implements Factory<com.jess.arms.mvp.IView> {
  private final Provider<CountdownView> providerProvider;

  public ViewFactory(Provider<CountdownView> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public com.jess.arms.mvp.IView get() {
    return provideView(providerProvider.get());
  }

  public static ViewFactory create(Provider<CountdownView> providerProvider) {
    return new ViewFactory(providerProvider);
  }

  public static com.jess.arms.mvp.IView provideView(CountdownView provider) {
    return Preconditions.checkNotNull(LoginModule.provideView(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
