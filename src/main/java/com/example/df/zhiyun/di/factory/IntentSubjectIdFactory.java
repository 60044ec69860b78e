/*
 * Supplies the subject id Integer from the subjId intent extra: get resolves the FragmentView and
 * delegates to IntentModule.provideSubjectId.
 */
package com.example.df.zhiyun.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract.FragmentView;
import javax.inject.Provider;

public final class IntentSubjectIdFactory implements Factory<Integer> {
  private final Provider<FragmentView> provider;

  public IntentSubjectIdFactory(Provider<FragmentView> provider) {
    this.provider = provider;
  }

  @Override
  public Integer get() {
    return provideSubjectId(provider.get());
  }

  public static IntentSubjectIdFactory create(Provider<FragmentView> provider) {
    return new IntentSubjectIdFactory(provider);
  }

  /**
   * The boxed getIntExtra result is never null, so this check always passes; without the extra the
   * value is 23.
   */
  public static Integer provideSubjectId(FragmentView view) {
    return Preconditions.checkNotNull(IntentModule.provideSubjectId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
