/*
 * Builds the plan list adapter. get() asks the provider for a List of Template and passes that
 * same list object to provideAdapter. provideAdapter has PlanModule wrap the list in a
 * PlanAdapter, and a null module result becomes a NullPointerException with the given message.
 */
package com.example.df.zhiyun.plan.di.factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.Template;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

public final class PlanAdapterFactory implements Factory<BaseQuickAdapter> {
  private final Provider<List<Template>> provider;

  public PlanAdapterFactory(Provider<List<Template>> provider) {
    this.provider = provider;
  }

  @Override
  public BaseQuickAdapter get() {
    return provideAdapter(provider.get());
  }

  public static BaseQuickAdapter provideAdapter(List<Template> templates) {
    return Preconditions.checkNotNull(
        PlanModule.providePlanAdapter(templates),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PlanAdapterFactory create(Provider<List<Template>> provider) {
    return new PlanAdapterFactory(provider);
  }
}
