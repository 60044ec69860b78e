/*
 * Supplies a BookInfo for injection: each get() pulls the ReportView from its provider and hands
 * it to WordsSubListModule.provideBookInfo, which decodes the book from the launching Intent.
 * Nothing is cached, so every get() decodes the extra again.
 */
package com.example.df.zhiyun.di.provider3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.contract5.ReportView;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import javax.inject.Provider;

public final class ActivityBookInfoFactory implements Factory<BookInfo> {
  private final Provider<ReportView> provider;

  public ActivityBookInfoFactory(Provider<ReportView> provider) {
    this.provider = provider;
  }

  public static BookInfo provideBookInfo(ReportView view) {
    // A static entry point, so a component can call the module without building a factory;
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(WordsSubListModule.provideBookInfo(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityBookInfoFactory create(Provider<ReportView> provider) {
    return new ActivityBookInfoFactory(provider);
  }

  @Override
  public BookInfo get() {
    return provideBookInfo(provider.get());
  }
}
