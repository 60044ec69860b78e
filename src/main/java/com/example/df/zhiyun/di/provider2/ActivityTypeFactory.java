/*
 * Supplies the "type" Integer for an AnswerView screen: get() fetches the view, and
 * CardAnalyModule reads the intent extra, defaulting to 0 when it is absent.
 */
package com.example.df.zhiyun.di.provider2;

import com.example.df.zhiyun.contract3.AnswerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityTypeFactory implements Factory<Integer> {
    private final Provider<AnswerView> provider;

    public ActivityTypeFactory(Provider<AnswerView> provider) {
        this.provider = provider;
    }

    public static ActivityTypeFactory create(Provider<AnswerView> provider) {
        return new ActivityTypeFactory(provider);
    }

    public static Integer provideType(AnswerView answerView) {
        // The value is boxed from a primitive int, so it is never null and this check always
        // passes.
        return Preconditions.checkNotNull(CardAnalyModule.provideType(answerView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Integer get() {
        return provideType(this.provider.get());
    }
}
