/*
 * Reads the homeworkId string of an AnswerView activity through PaperActivityModule on each get().
 */
package com.example.df.zhiyun.di.module4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract3.AnswerView;
import javax.inject.Provider;

public final class HomeworkIdFactory implements Factory<String> {
  private final Provider<AnswerView> provider;

  public HomeworkIdFactory(Provider<AnswerView> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideHomeworkId(provider.get());
  }

  public static HomeworkIdFactory create(Provider<AnswerView> provider) {
    return new HomeworkIdFactory(provider);
  }

  public static String provideHomeworkId(AnswerView view) {
    // If the extra lookup yields null, checkNotNull throws NullPointerException here, so injection
    // fails instead of passing a null id on.
    return Preconditions.checkNotNull(PaperActivityModule.provideHomeworkId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
