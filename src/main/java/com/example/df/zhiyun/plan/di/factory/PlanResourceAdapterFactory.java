/*
 * Builds the adapter for a list of text resources. get() asks the provider for a List of String,
 * and provideAdapter passes that same list object to PlanResourceModule, which wraps it in a
 * PlanResourceAdapter. A null module result throws NullPointerException with the given message.
 */
package com.example.df.zhiyun.plan.di.factory;

import com.chad.library.adapter.base.BaseQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

public final class PlanResourceAdapterFactory implements Factory<BaseQuickAdapter> {
  private final Provider<List<String>> provider;

  public PlanResourceAdapterFactory(Provider<List<String>> provider) {
    this.provider = provider;
  }

  @Override
  public BaseQuickAdapter get() {
    return provideAdapter(provider.get());
  }

  public static BaseQuickAdapter provideAdapter(List<String> textResources) {
    return Preconditions.checkNotNull(
        PlanResourceModule.providePlanResourceAdapter(textResources),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PlanResourceAdapterFactory create(Provider<List<String>> provider) {
    return new PlanResourceAdapterFactory(provider);
  }
}
