/*
 * Supplies Dagger with an Integer. It passes the QuestionListView from viewProvider to
 * CardActivityModuleAccess.provideSubjectId. A null from the module throws instead of being
 * injected.
 */
package com.example.df.zhiyun.homework.di.module;

import com.example.df.zhiyun.di.module4.CardActivityModuleAccess;
import com.example.df.zhiyun.mvp.contract3.QuestionListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The subject ("subjectId" extra) of the answer card (CardActivity), from CardActivityModule.provideSubjectId.
 */
public final class PageIndexFactory implements Factory<Integer> {
  private final Provider<QuestionListView> viewProvider;

  public PageIndexFactory(Provider<QuestionListView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Integer get() {
    // The view is fetched from the provider on every call and is never stored in the factory.
    return provideSubjectId(viewProvider.get());
  }

  public static PageIndexFactory create(Provider<QuestionListView> viewProvider) {
    return new PageIndexFactory(viewProvider);
  }

  /**
   * This method is static, so it can be called without a factory instance, given a view.
   */
  public static Integer provideSubjectId(QuestionListView view) {
    return Preconditions.checkNotNull(CardActivityModuleAccess.provideSubjectId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
