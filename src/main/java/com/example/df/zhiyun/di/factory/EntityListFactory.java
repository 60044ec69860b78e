/*
 * Stateless Dagger factory for the error item list, with one shared instance for all callers. get
 * delegates to QuestionViewModule.provideEmptyList and throws a NullPointerException if that
 * returns null.
 */
package com.example.df.zhiyun.di.factory;

import com.example.df.zhiyun.mvp.model.item.ErrorItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class EntityListFactory implements Factory<List<ErrorItem>> {
  private static final EntityListFactory INSTANCE = new EntityListFactory();

  public static EntityListFactory getInstance() {
    return INSTANCE;
  }

  public static List<ErrorItem> provideEntityList() {
    return Preconditions.checkNotNull(QuestionViewModule.provideEmptyList(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<ErrorItem> get() {
    return provideEntityList();
  }
}
