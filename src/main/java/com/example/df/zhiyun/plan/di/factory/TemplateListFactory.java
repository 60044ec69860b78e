/*
 * Supplies the Template list for template screens. The stateless factory returns one shared
 * INSTANCE from create(), and each get() yields a new empty list from
 * TemplateModule.provideTemplates.
 */
package com.example.df.zhiyun.plan.di.factory;

import com.example.df.zhiyun.mvp.model.entity.Template;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;

public final class TemplateListFactory implements Factory<List<Template>> {
  private static final TemplateListFactory INSTANCE = new TemplateListFactory();

  @Override
  public List<Template> get() {
    return provideTemplates();
  }

  public static TemplateListFactory create() {
    return INSTANCE;
  }

  public static List<Template> provideTemplates() {
    return Preconditions.checkNotNull(
        TemplateModule.provideTemplates(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
