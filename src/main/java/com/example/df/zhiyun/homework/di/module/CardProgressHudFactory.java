/*
 * Supplies a KProgressHUD by handing the provider's view to CardActivityModuleAccess.provideHud,
 * with the result checked for null.
 */
package com.example.df.zhiyun.homework.di.module;

import com.example.df.zhiyun.di.module4.CardActivityModuleAccess;
import com.example.df.zhiyun.mvp.contract3.QuestionListView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The loading hud of the answer card (CardActivity), from CardActivityModule.provideHud.
 */
public final class CardProgressHudFactory implements Factory<KProgressHUD> {
  private final Provider<QuestionListView> viewProvider;

  public CardProgressHudFactory(Provider<QuestionListView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * Every call goes back to provideHud with the current view; this factory keeps no HUD of its
   * own.
   */
  @Override
  public KProgressHUD get() {
    return provideHud(viewProvider.get());
  }

  public static CardProgressHudFactory create(Provider<QuestionListView> viewProvider) {
    return new CardProgressHudFactory(viewProvider);
  }

  /**
   * A null HUD from the module method throws NullPointerException rather than reaching the caller.
   */
  public static KProgressHUD provideHud(QuestionListView view) {
    return Preconditions.checkNotNull(CardActivityModuleAccess.provideHud(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
