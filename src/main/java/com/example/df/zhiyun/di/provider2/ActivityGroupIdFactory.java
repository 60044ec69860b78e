/*
 * Gives Dagger the "groupId" Integer for an AnswerView screen: get() pulls the view from the
 * provider, and the static provideGroupId hands it to CardAnalyModule, which reads the extra with
 * a default of 0.
 */
package com.example.df.zhiyun.di.provider2;

import com.example.df.zhiyun.contract3.AnswerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityGroupIdFactory implements Factory<Integer> {
    private final Provider<AnswerView> provider;

    public ActivityGroupIdFactory(Provider<AnswerView> provider) {
        this.provider = provider;
    }

    public static ActivityGroupIdFactory create(Provider<AnswerView> provider) {
        return new ActivityGroupIdFactory(provider);
    }

    public static Integer provideGroupId(AnswerView answerView) {
        // getIntExtra returns a primitive int, so the boxed value is never null and this check
        // cannot fail here.
        return Preconditions.checkNotNull(CardAnalyModule.provideGroupId(answerView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Integer get() {
        return provideGroupId(this.provider.get());
    }
}
