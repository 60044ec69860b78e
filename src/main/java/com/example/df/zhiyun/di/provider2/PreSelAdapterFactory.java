/*
 * Dagger factory that builds a BaseQuickAdapter for a list of PreSelOption. It delegates to
 * PreSelModule.provideAdapter and turns a null result into a NullPointerException carrying
 * Dagger's message. On each get call it pulls the list from the injected provider and asks the
 * module again, so any reuse of an adapter depends on that module.
 */
package com.example.df.zhiyun.di.provider2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.PreSelOption;

import java.util.List;

public final class PreSelAdapterFactory implements dagger.internal.Factory<BaseQuickAdapter> {
  private final javax.inject.Provider<List<PreSelOption>> provider;

  public PreSelAdapterFactory(javax.inject.Provider<List<PreSelOption>> provider) {
    this.provider = provider;
  }

  public static BaseQuickAdapter provideAdapter(List<PreSelOption> options) {
    BaseQuickAdapter adapter = PreSelModule.provideAdapter(options);
    dagger.internal.Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  public static PreSelAdapterFactory create(javax.inject.Provider<List<PreSelOption>> provider) {
    return new PreSelAdapterFactory(provider);
  }

  @Override
  public BaseQuickAdapter get() {
    return PreSelAdapterFactory.provideAdapter(provider.get());
  }
}
