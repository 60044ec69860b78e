/*
 * Supplies the student id string for a PlainView. get takes the view from the injected provider
 * and passes it to WeeklyReportModule.provideStudentId, which reads the "studentId" argument of
 * the view cast to Fragment.
 */
package com.example.df.zhiyun.di.factory2;

import com.example.df.zhiyun.di.module3.PlainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentIdFactory implements Factory<String> {
  private final Provider<PlainView> viewProvider;

  public StudentIdFactory(Provider<PlainView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public String get() {
    return provideStudentId(viewProvider.get());
  }

  public static StudentIdFactory create(Provider<PlainView> viewProvider) {
    return new StudentIdFactory(viewProvider);
  }

  public static String provideStudentId(PlainView view) {
    // WeeklyReportModule.provideStudentId reads the value with getString and a default of "".
    // Bundle.getString returns that default when the key is missing or holds null, so a null
    // cannot reach this check.
    return Preconditions.checkNotNull(
        WeeklyReportModule.provideStudentId(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
