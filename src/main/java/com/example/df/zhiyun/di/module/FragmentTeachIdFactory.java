/*
 * Supplies the teach id String to Dagger through FragmentProviders.provideTeachId, using the
 * ReciteView fragment the provider returns at each get().
 */
package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.ReciteView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentTeachIdFactory implements Factory<String> {
  private final Provider<ReciteView> recitePlanViewProvider;

  public FragmentTeachIdFactory(Provider<ReciteView> recitePlanViewProvider) {
    this.recitePlanViewProvider = recitePlanViewProvider;
  }

  public static FragmentTeachIdFactory create(Provider<ReciteView> recitePlanViewProvider) {
    return new FragmentTeachIdFactory(recitePlanViewProvider);
  }

  /**
   * An absent "teachId" argument arrives as "" from the module, so a missing key does not reach
   * the NullPointerException path here.
   */
  public static String provideTeachId(ReciteView recitePlanView) {
    return Preconditions.checkNotNull(
        FragmentProviders.provideTeachId(recitePlanView),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideTeachId(recitePlanViewProvider.get());
  }
}
