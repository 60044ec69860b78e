/*
 * Dagger factory for the help-centre item list. It needs no inputs, so create() always hands out
 * the one shared instance.
 */
package com.example.df.zhiyun.di.help;

import com.example.df.zhiyun.search.mvp.model.entity.HelpCenterItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ProvideItemsFactory implements Factory<List<HelpCenterItem>> {
  /**
   * The class holds no state, so one instance is reused; each get() still returns a new list from
   * HelpCenterModule.
   */
  private static final ProvideItemsFactory INSTANCE = new ProvideItemsFactory();

  @Override
  public List<HelpCenterItem> get() {
    return provideItems();
  }

  public static ProvideItemsFactory create() {
    return INSTANCE;
  }

  public static List<HelpCenterItem> provideItems() {
    return Preconditions.checkNotNull(HelpCenterModule.provideItems(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
