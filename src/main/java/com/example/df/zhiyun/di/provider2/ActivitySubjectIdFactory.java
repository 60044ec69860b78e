/*
 * Supplies the "subjectId" Integer for an AnswerView screen: get() takes the view from the
 * provider, and CardAnalyModule reads the intent extra, defaulting to 0.
 */
package com.example.df.zhiyun.di.provider2;

import com.example.df.zhiyun.contract3.AnswerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivitySubjectIdFactory implements Factory<Integer> {
    private final Provider<AnswerView> provider;

    public ActivitySubjectIdFactory(Provider<AnswerView> provider) {
        this.provider = provider;
    }

    public static ActivitySubjectIdFactory create(Provider<AnswerView> provider) {
        return new ActivitySubjectIdFactory(provider);
    }

    public static Integer provideSubjectId(AnswerView answerView) {
        // Because getIntExtra returns a primitive, the check never fires, and an absent extra
        // reaches the caller as 0 rather than as an error.
        return Preconditions.checkNotNull(CardAnalyModule.provideSubjectId(answerView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Integer get() {
        return provideSubjectId(this.provider.get());
    }
}
