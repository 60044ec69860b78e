/*
 * Reads the subject string of a CardSubmitView activity through ExcerReportModule on each get().
 */
package com.example.df.zhiyun.di.module4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract3.CardSubmitView;
import javax.inject.Provider;

public final class SubjectFactory implements Factory<String> {
  private final Provider<CardSubmitView> provider;

  public SubjectFactory(Provider<CardSubmitView> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideSubject(provider.get());
  }

  public static SubjectFactory create(Provider<CardSubmitView> provider) {
    return new SubjectFactory(provider);
  }

  public static String provideSubject(CardSubmitView view) {
    // If the lookup returns null, checkNotNull throws NullPointerException with this message, so a
    // report screen started without a subject fails at injection.
    return Preconditions.checkNotNull(ExcerReportModule.provideSubject(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
