package com.example.df.zhiyun.di.provider3;

import com.example.df.zhiyun.contract5.QuestionView;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Each get() call resolves the view again and calls ActivityExtrasModule.createProgressHud with
 * it. No HUD is cached by this provider.
 */
public final class ProgressHudProvider implements c.c.b_2<KProgressHUD> {
  private final f.a.a_2<QuestionView> viewProvider;

  public ProgressHudProvider(f.a.a_2<QuestionView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public KProgressHUD get() {
    return provideHud(viewProvider.get());
  }

  public static ProgressHudProvider create(f.a.a_2<QuestionView> viewProvider) {
    return new ProgressHudProvider(viewProvider);
  }

  public static KProgressHUD provideHud(QuestionView view) {
    return c.c.d_2.a(ActivityExtrasModule.createProgressHud(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
