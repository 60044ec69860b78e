/*
 * Dagger factory whose get pulls the option list from the provider and hands it to
 * PreSelModule2.provideAdapter, which wraps it in a PrevHWselAdapter. The adapter therefore shows
 * whatever that list holds. The null check cannot fail here because the module always constructs a
 * new adapter.
 */
package com.example.df.zhiyun.di.provider2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.PreSelOption;

import java.util.List;

public final class PreSelModuleAdapterFactory implements dagger.internal.Factory<BaseQuickAdapter> {
  private final javax.inject.Provider<List<PreSelOption>> provider;

  public PreSelModuleAdapterFactory(javax.inject.Provider<List<PreSelOption>> provider) {
    this.provider = provider;
  }

  public static BaseQuickAdapter provideAdapter(List<PreSelOption> options) {
    BaseQuickAdapter adapter = PreSelModule2.provideAdapter(options);
    dagger.internal.Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  public static PreSelModuleAdapterFactory create(javax.inject.Provider<List<PreSelOption>> provider) {
    return new PreSelModuleAdapterFactory(provider);
  }

  @Override
  public BaseQuickAdapter get() {
    // Resolving the list through the provider on each call means the adapter sees whichever list
    // instance Dagger supplies.
    return PreSelModuleAdapterFactory.provideAdapter(provider.get());
  }
}
