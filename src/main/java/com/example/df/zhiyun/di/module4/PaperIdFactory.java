/*
 * Reads the paperId string of an AnswerView activity through PaperActivityModule each time get()
 * runs.
 */
package com.example.df.zhiyun.di.module4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract3.AnswerView;
import javax.inject.Provider;

public final class PaperIdFactory implements Factory<String> {
  private final Provider<AnswerView> provider;

  public PaperIdFactory(Provider<AnswerView> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return providePaperId(provider.get());
  }

  public static PaperIdFactory create(Provider<AnswerView> provider) {
    return new PaperIdFactory(provider);
  }

  public static String providePaperId(AnswerView view) {
    // A null from the Intent lookup makes checkNotNull throw NullPointerException, so the paper id
    // reaching callers is never null.
    return Preconditions.checkNotNull(PaperActivityModule.providePaperId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
