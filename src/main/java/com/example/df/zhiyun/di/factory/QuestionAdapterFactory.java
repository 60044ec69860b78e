/*
 * Supplies a BaseMultiItemQuickAdapter through QuestionViewModule.provideAdapter, which, like
 * FragmentModule.provideQuestionAdapter, wraps the given List<ErrorItem> in a new QuestionAdapter.
 */
package com.example.df.zhiyun.di.factory;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.model.item.ErrorItem;
import javax.inject.Provider;

import java.util.List;

public final class QuestionAdapterFactory implements Factory<BaseMultiItemQuickAdapter> {
  private final Provider<List<ErrorItem>> provider;

  public QuestionAdapterFactory(Provider<List<ErrorItem>> provider) {
    this.provider = provider;
  }

  @Override
  public BaseMultiItemQuickAdapter get() {
    return provideAdapter(provider.get());
  }

  /**
   * get pulls the list from the injected provider first, so the adapter starts from whatever that
   * binding yields, which is an empty list when QuestionListFactory backs it.
   */
  public static BaseMultiItemQuickAdapter provideAdapter(List<ErrorItem> list) {
    return Preconditions.checkNotNull(QuestionViewModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QuestionAdapterFactory create(Provider<List<ErrorItem>> provider) {
    return new QuestionAdapterFactory(provider);
  }
}
