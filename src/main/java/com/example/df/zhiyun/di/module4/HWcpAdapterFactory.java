/*
 * Builds an HWcpAdapter through CardModule.provideCardAdapter, taking the QuestionItem list from
 * its provider on each get().
 */
package com.example.df.zhiyun.di.module4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.df.zhiyun.mvp.model.item.QuestionItem;
import javax.inject.Provider;

import java.util.List;

public final class HWcpAdapterFactory implements Factory<BaseMultiItemQuickAdapter> {
  private final Provider<List<QuestionItem>> provider;

  public HWcpAdapterFactory(Provider<List<QuestionItem>> provider) {
    this.provider = provider;
  }

  @Override
  public BaseMultiItemQuickAdapter get() {
    return provideAdapter(provider.get());
  }

  public static HWcpAdapterFactory create(Provider<List<QuestionItem>> provider) {
    return new HWcpAdapterFactory(provider);
  }

  public static BaseMultiItemQuickAdapter provideAdapter(List<QuestionItem> list) {
    // The adapter is handed the exact list the provider returns, so what it shows depends on how
    // that provider is bound; CardModule.provideCardList, for example, gives a new empty list on
    // every call.
    return Preconditions.checkNotNull(CardModule.provideCardAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
