/*
 * Yields the fragment's "index" argument by fetching the SilenceWordView from its provider on each
 * get() and calling FragmentArgsModule.provideIndex.
 */
package com.example.df.zhiyun.di.provider3;

import com.example.df.zhiyun.contract5.SilenceWordView;

public final class FragmentIndexFactory implements dagger.internal.Factory<Integer> {
  private final javax.inject.Provider<SilenceWordView> provider;

  public FragmentIndexFactory(javax.inject.Provider<SilenceWordView> provider) {
    this.provider = provider;
  }

  @Override
  public Integer get() {
    return provideIndex(provider.get());
  }

  public static FragmentIndexFactory create(javax.inject.Provider<SilenceWordView> provider) {
    return new FragmentIndexFactory(provider);
  }

  /**
   * A missing "index" key gives 0 rather than failing, because Bundle.getInt defaults to 0 and
   * that int is boxed to a non-null Integer.
   */
  public static Integer provideIndex(SilenceWordView view) {
    return dagger.internal.Preconditions.checkNotNull(FragmentArgsModule.provideIndex(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
