/*
 * Supplies a BaseQuickAdapter to the dependency graph. Each get call asks the injected provider
 * for an option list and passes it to the static provideAdapter. That method builds the adapter
 * through PaperProvidesModule.provideAdapter and refuses a null result. Callers holding a list can
 * call the static method directly, without a Provider.
 */
package com.example.df.zhiyun.di.module4;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.QuestionOption;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdapterFactory implements Factory<BaseQuickAdapter> {
  private final Provider<List<QuestionOption>> optionListProvider;

  public AdapterFactory(Provider<List<QuestionOption>> optionListProvider) {
    this.optionListProvider = optionListProvider;
  }

  @Override
  public BaseQuickAdapter get() {
    // The list is fetched from the provider on each call, so whether adapters share one list
    // depends on how that provider is scoped.
    return provideAdapter(optionListProvider.get());
  }

  public static AdapterFactory create(Provider<List<QuestionOption>> optionListProvider) {
    return new AdapterFactory(optionListProvider);
  }

  public static BaseQuickAdapter provideAdapter(List<QuestionOption> optionList) {
    BaseQuickAdapter adapter = PaperProvidesModule.provideAdapter(optionList);
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a non-null adapter is the only possible result.
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
