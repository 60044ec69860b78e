/*
 * Supplies the subject id for a PlainView. get takes the view from the injected provider and
 * passes it to WeeklyReportModule.provideSubjectId, which reads the "subjectId" argument of the
 * view cast to Fragment.
 */
package com.example.df.zhiyun.di.factory2;

import com.example.df.zhiyun.di.module3.PlainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubjectIdFactory implements Factory<Integer> {
  private final Provider<PlainView> viewProvider;

  public SubjectIdFactory(Provider<PlainView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Integer get() {
    return provideSubjectId(viewProvider.get());
  }

  public static SubjectIdFactory create(Provider<PlainView> viewProvider) {
    return new SubjectIdFactory(viewProvider);
  }

  public static Integer provideSubjectId(PlainView view) {
    // getInt returns a primitive that is boxed into an Integer, with 0 when the key is missing, so
    // this check always passes.
    return Preconditions.checkNotNull(
        WeeklyReportModule.provideSubjectId(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
