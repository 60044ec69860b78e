/*
 * Reads the entype Intent extra of an AnswerView activity through PaperActivityModule each time
 * get() is called.
 */
package com.example.df.zhiyun.di.module4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract3.AnswerView;
import javax.inject.Provider;

public final class EntTypeFactory implements Factory<Integer> {
  private final Provider<AnswerView> provider;

  public EntTypeFactory(Provider<AnswerView> provider) {
    this.provider = provider;
  }

  @Override
  public Integer get() {
    return provideEntType(provider.get());
  }

  public static EntTypeFactory create(Provider<AnswerView> provider) {
    return new EntTypeFactory(provider);
  }

  public static Integer provideEntType(AnswerView view) {
    // Unlike the other int extras this one defaults to -1, so a missing extra gives -1; the value
    // is a boxed int, so the null check never fails.
    return Preconditions.checkNotNull(PaperActivityModule.provideEntType(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
