/*
 * Supplies an Integer to Dagger by taking the current AnswerView from the wrapped provider and
 * reading it through CardAnalyModule.provideCount, where a missing "count" extra gives 0.
 */
package com.example.df.zhiyun.di.provider2;

import com.example.df.zhiyun.contract3.AnswerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityCountFactory implements Factory<Integer> {
    private final Provider<AnswerView> provider;

    public ActivityCountFactory(Provider<AnswerView> provider) {
        this.provider = provider;
    }

    public static ActivityCountFactory create(Provider<AnswerView> provider) {
        return new ActivityCountFactory(provider);
    }

    public static Integer provideCount(AnswerView answerView) {
        return Preconditions.checkNotNull(CardAnalyModule.provideCount(answerView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Integer get() {
        // Nothing is cached, so each get() looks the view up again and rereads the intent extra.
        return provideCount(this.provider.get());
    }
}
