/*
 * Stateless factory, shared through create(), that passes each get() to
 * PaperProvidesModule.provideOptionList and turns a null result into a NullPointerException
 * carrying the message below. It takes no provider, so its list depends on no view.
 */
package com.example.df.zhiyun.di.module4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.model.entity.QuestionOption;

import java.util.List;

public final class QuestionOptionListFactory implements Factory<List<QuestionOption>> {
  private static final QuestionOptionListFactory INSTANCE = new QuestionOptionListFactory();

  @Override
  public List<QuestionOption> get() {
    return provideQuestionOptions();
  }

  public static QuestionOptionListFactory create() {
    return INSTANCE;
  }

  public static List<QuestionOption> provideQuestionOptions() {
    return Preconditions.checkNotNull(PaperProvidesModule.provideOptionList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
