/*
 * Supplies the situation content list; since get() takes no dependencies, create() always returns
 * the one shared INSTANCE.
 */
package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.mvp.model.entity.SituationContentItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SituationContentListFactory implements Factory<List<SituationContentItem>> {
  private static final SituationContentListFactory INSTANCE = new SituationContentListFactory();

  @Override
  public List<SituationContentItem> get() {
    return provideContentList();
  }

  public static SituationContentListFactory create() {
    return INSTANCE;
  }

  /**
   * SituationModule returns a new empty ArrayList each time, so callers never share a list through
   * this method and checkNotNull never fails.
   */
  public static List<SituationContentItem> provideContentList() {
    return Preconditions.checkNotNull(SituationModule.provideContentList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
