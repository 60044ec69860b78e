/*
 * Supplies the question option list from DecorationModule.provideQuestionOptions, with no inputs.
 * Because the factory holds no provider, one shared instance serves every caller.
 */
package com.example.df.zhiyun.di.module4;

import com.example.df.zhiyun.mvp.model.entity.QuestionOption;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionOptionListFactory2 implements Factory<List<QuestionOption>> {
  /**
   * Stateless, so a single eager instance is enough.
   */
  private static final QuestionOptionListFactory2 INSTANCE = new QuestionOptionListFactory2();

  @Override
  public List<QuestionOption> get() {
    return provideQuestionOptions();
  }

  /**
   * create always hands back the same INSTANCE, while each get calls the module again.
   */
  public static QuestionOptionListFactory2 create() {
    return INSTANCE;
  }

  public static List<QuestionOption> provideQuestionOptions() {
    List<QuestionOption> options = DecorationModule.provideQuestionOptions();
    Preconditions.checkNotNull(options, "Cannot return null from a non-@Nullable @Provides method");
    return options;
  }
}
