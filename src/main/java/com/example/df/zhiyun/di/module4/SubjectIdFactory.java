/*
 * Reads the subjectId Intent extra of an AnswerView activity through PaperActivityModule each time
 * get() is called.
 */
package com.example.df.zhiyun.di.module4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract3.AnswerView;
import javax.inject.Provider;

public final class SubjectIdFactory implements Factory<Integer> {
  private final Provider<AnswerView> provider;

  public SubjectIdFactory(Provider<AnswerView> provider) {
    this.provider = provider;
  }

  @Override
  public Integer get() {
    return provideSubjectId(provider.get());
  }

  public static SubjectIdFactory create(Provider<AnswerView> provider) {
    return new SubjectIdFactory(provider);
  }

  public static Integer provideSubjectId(AnswerView view) {
    // getIntExtra returns 0 when subjectId is absent, and the boxed int is never null, so this
    // check cannot throw.
    return Preconditions.checkNotNull(PaperActivityModule.provideSubjectId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
