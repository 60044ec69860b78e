/*
 * Reads the groupId Intent extra of an AnswerView activity through PaperActivityModule on each
 * get(); it matches CardGroupIdFactory but takes an AnswerView.
 */
package com.example.df.zhiyun.di.module4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract3.AnswerView;
import javax.inject.Provider;

public final class GroupIdFactory implements Factory<Integer> {
  private final Provider<AnswerView> provider;

  public GroupIdFactory(Provider<AnswerView> provider) {
    this.provider = provider;
  }

  @Override
  public Integer get() {
    return provideGroupId(provider.get());
  }

  public static GroupIdFactory create(Provider<AnswerView> provider) {
    return new GroupIdFactory(provider);
  }

  public static Integer provideGroupId(AnswerView view) {
    // getIntExtra gives 0 for a missing extra and the boxed result is never null, so this check
    // never throws.
    return Preconditions.checkNotNull(PaperActivityModule.provideGroupId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
