/*
 * Supplies the book id String to Dagger, fetched via FragmentProviders.provideBookId from the
 * ReciteView fragment that the provider yields when get() is called.
 */
package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.ReciteView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentBookIdFactory implements Factory<String> {
  private final Provider<ReciteView> recitePlanViewProvider;

  public FragmentBookIdFactory(Provider<ReciteView> recitePlanViewProvider) {
    this.recitePlanViewProvider = recitePlanViewProvider;
  }

  public static FragmentBookIdFactory create(Provider<ReciteView> recitePlanViewProvider) {
    return new FragmentBookIdFactory(recitePlanViewProvider);
  }

  /**
   * The module falls back to "" when the "bookid" argument is missing, so a missing id arrives as
   * an empty string rather than tripping this null check.
   */
  public static String provideBookId(ReciteView recitePlanView) {
    return Preconditions.checkNotNull(
        FragmentProviders.provideBookId(recitePlanView),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideBookId(recitePlanViewProvider.get());
  }
}
