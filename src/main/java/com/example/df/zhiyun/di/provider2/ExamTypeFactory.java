/*
 * Dagger factory that supplies the exam-type launch extra as an Integer. On each get call it
 * resolves the view from the provider and delegates to ActivityExtrasModule.provideExamType.
 * Because that method boxes an int, the null check always passes.
 */
package com.example.df.zhiyun.di.provider2;

import com.example.df.zhiyun.contract3.QuestionListView;

public final class ExamTypeFactory implements dagger.internal.Factory<Integer> {
  private final javax.inject.Provider<QuestionListView> provider;

  public ExamTypeFactory(javax.inject.Provider<QuestionListView> provider) {
    this.provider = provider;
  }

  public static ExamTypeFactory create(javax.inject.Provider<QuestionListView> provider) {
    return new ExamTypeFactory(provider);
  }

  public static Integer provideExamType(QuestionListView view) {
    Integer examType = ActivityExtrasModule.provideExamType(view);
    dagger.internal.Preconditions.checkNotNull(examType, "Cannot return null from a non-@Nullable @Provides method");
    return examType;
  }

  @Override
  public Integer get() {
    // The view is looked up again on every call, so nothing is cached here.
    return ExamTypeFactory.provideExamType(provider.get());
  }
}
