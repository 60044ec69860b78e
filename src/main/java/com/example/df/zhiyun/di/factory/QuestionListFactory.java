/*
 * Supplies an empty, mutable List<ErrorItem>, taken from FragmentModule.provideEmptyList rather
 * than from QuestionViewModule's method of the same name.
 */
package com.example.df.zhiyun.di.factory;

import com.example.df.zhiyun.mvp.model.item.ErrorItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class QuestionListFactory implements Factory<List<ErrorItem>> {
  /**
   * With no inputs, create always hands back this one instance; each get still makes a new list.
   */
  private static final QuestionListFactory INSTANCE = new QuestionListFactory();

  @Override
  public List<ErrorItem> get() {
    return provideList();
  }

  public static List<ErrorItem> provideList() {
    return Preconditions.checkNotNull(FragmentModule.provideEmptyList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QuestionListFactory create() {
    return INSTANCE;
  }
}
