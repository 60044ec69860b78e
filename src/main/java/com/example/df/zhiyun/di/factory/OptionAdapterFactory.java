/*
 * Supplies a BaseQuickAdapter for question options: get draws a List<QuestionOption> from the
 * provider, and OptionModule.provideAdapter wraps it in a new EQD_selAdapter.
 */
package com.example.df.zhiyun.di.factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.QuestionOption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class OptionAdapterFactory implements Factory<BaseQuickAdapter> {
  private final Provider<List<QuestionOption>> provider;

  public OptionAdapterFactory(Provider<List<QuestionOption>> provider) {
    this.provider = provider;
  }

  @Override
  public BaseQuickAdapter get() {
    return provideAdapter(provider.get());
  }

  /**
   * The list passed in here goes straight to the adapter's constructor, so the adapter starts from
   * whatever list the provider binding yields.
   */
  public static BaseQuickAdapter provideAdapter(List<QuestionOption> list) {
    return Preconditions.checkNotNull(OptionModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OptionAdapterFactory create(Provider<List<QuestionOption>> provider) {
    return new OptionAdapterFactory(provider);
  }
}
