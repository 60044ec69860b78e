/*
 * Supplies a BaseMultiItemQuickAdapter for injection: get pulls a List<ErrorItem> from the
 * injected provider and hands it to FragmentModule.provideQuestionAdapter, which wraps it in a new
 * QuestionAdapter on each call.
 */
package com.example.df.zhiyun.di.factory;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.model.item.ErrorItem;
import javax.inject.Provider;

import java.util.List;

public final class FragmentAdapterFactory implements Factory<BaseMultiItemQuickAdapter> {
  private final Provider<List<ErrorItem>> provider;

  public FragmentAdapterFactory(Provider<List<ErrorItem>> provider) {
    this.provider = provider;
  }

  @Override
  public BaseMultiItemQuickAdapter get() {
    return provideAdapter(provider.get());
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null; as shown
   * it never does, since it always constructs an adapter.
   */
  public static BaseMultiItemQuickAdapter provideAdapter(List<ErrorItem> list) {
    return Preconditions.checkNotNull(FragmentModule.provideQuestionAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentAdapterFactory create(Provider<List<ErrorItem>> provider) {
    return new FragmentAdapterFactory(provider);
  }
}
