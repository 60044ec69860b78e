/*
 * Dagger factory that produces a BaseQuickAdapter by taking a list from its provider and passing
 * it to HelpCenterModule.provideAdapter. Preconditions.checkNotNull turns a null result from the
 * module into a NullPointerException with the given message.
 */
package com.example.df.zhiyun.di.help;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.search.mvp.model.entity.HelpCenterItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ProvideAdapterFactory implements Factory<BaseQuickAdapter> {
  private final Provider<List<HelpCenterItem>> provider;

  public ProvideAdapterFactory(Provider<List<HelpCenterItem>> provider) {
    this.provider = provider;
  }

  @Override
  public BaseQuickAdapter get() {
    // The list is fetched again on each get(), so each adapter wraps whatever list the provider
    // returns at that moment.
    return provideAdapter(provider.get());
  }

  public static BaseQuickAdapter provideAdapter(List<HelpCenterItem> items) {
    return Preconditions.checkNotNull(HelpCenterModule.provideAdapter(items), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideAdapterFactory create(Provider<List<HelpCenterItem>> provider) {
    return new ProvideAdapterFactory(provider);
  }
}
