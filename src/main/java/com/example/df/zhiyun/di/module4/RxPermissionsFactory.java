/*
 * Supplies the RxPermissions helper for an AnswerView screen; each get() takes the view from the
 * provider and builds a new RxPermissions around it through PaperActivityModule.
 */
package com.example.df.zhiyun.di.module4;

import com.example.df.zhiyun.mvp.contract3.AnswerView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<AnswerView> provider;

  public RxPermissionsFactory(Provider<AnswerView> provider) {
    this.provider = provider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(provider.get());
  }

  public static RxPermissionsFactory create(Provider<AnswerView> provider) {
    return new RxPermissionsFactory(provider);
  }

  public static RxPermissions provideRxPermissions(AnswerView view) {
    // The view must be a FragmentActivity or the cast in PaperActivityModule throws
    // ClassCastException; a newly constructed object is never null, so this check cannot fail.
    return Preconditions.checkNotNull(PaperActivityModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
