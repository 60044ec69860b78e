/*
 * Builds the template list adapter. get() asks the provider for a List of Template, and
 * provideAdapter hands that same list object to TemplateModule, which wraps it in a
 * TemplateAdapter. A null module result throws NullPointerException with the given message.
 */
package com.example.df.zhiyun.plan.di.factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.Template;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

public final class TemplateAdapterFactory implements Factory<BaseQuickAdapter> {
  private final Provider<List<Template>> provider;

  public TemplateAdapterFactory(Provider<List<Template>> provider) {
    this.provider = provider;
  }

  @Override
  public BaseQuickAdapter get() {
    return provideAdapter(provider.get());
  }

  public static BaseQuickAdapter provideAdapter(List<Template> templates) {
    return Preconditions.checkNotNull(
        TemplateModule.provideAdapter(templates),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TemplateAdapterFactory create(Provider<List<Template>> provider) {
    return new TemplateAdapterFactory(provider);
  }
}
