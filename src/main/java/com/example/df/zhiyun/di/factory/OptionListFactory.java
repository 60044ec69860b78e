/*
 * Supplies an empty, mutable List<QuestionOption> from OptionModule.provideEmptyList.
 */
package com.example.df.zhiyun.di.factory;

import com.example.df.zhiyun.mvp.model.entity.QuestionOption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class OptionListFactory implements Factory<List<QuestionOption>> {
  /**
   * Having no dependencies, one shared factory instance serves every create call, yet each get
   * still returns a new ArrayList.
   */
  private static final OptionListFactory INSTANCE = new OptionListFactory();

  @Override
  public List<QuestionOption> get() {
    return provideList();
  }

  public static List<QuestionOption> provideList() {
    return Preconditions.checkNotNull(OptionModule.provideEmptyList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OptionListFactory create() {
    return INSTANCE;
  }
}
