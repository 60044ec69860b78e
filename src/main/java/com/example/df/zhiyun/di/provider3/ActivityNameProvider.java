package com.example.df.zhiyun.di.provider3;

import com.example.df.zhiyun.contract5.QuestionView;

/**
 * Supplies the name extra of the current QuestionView activity. Each get() call reads the intent
 * again instead of caching the value.
 */
public final class ActivityNameProvider implements c.c.b_2<String> {
  private final f.a.a_2<QuestionView> viewProvider;

  public ActivityNameProvider(f.a.a_2<QuestionView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public String get() {
    return provideName(viewProvider.get());
  }

  public static ActivityNameProvider create(f.a.a_2<QuestionView> viewProvider) {
    return new ActivityNameProvider(viewProvider);
  }

  public static String provideName(QuestionView view) {
    return c.c.d_2.a(ActivityExtrasModule.provideName(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
