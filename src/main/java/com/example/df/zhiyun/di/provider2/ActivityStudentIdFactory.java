/*
 * Provides the "studentID" String for an AnswerView screen by reading it from the hosting
 * Activity's intent through CardAnalyModule and IntentUtils.getStringExtra.
 */
package com.example.df.zhiyun.di.provider2;

import com.example.df.zhiyun.contract3.AnswerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityStudentIdFactory implements Factory<String> {
    private final Provider<AnswerView> provider;

    public ActivityStudentIdFactory(Provider<AnswerView> provider) {
        this.provider = provider;
    }

    public static ActivityStudentIdFactory create(Provider<AnswerView> provider) {
        return new ActivityStudentIdFactory(provider);
    }

    public static String provideStudentId(AnswerView answerView) {
        // A null from the helper is not injected: checkNotNull throws NullPointerException
        // carrying the message shown, at the moment the value is requested.
        return Preconditions.checkNotNull(CardAnalyModule.provideStudentId(answerView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideStudentId(this.provider.get());
    }
}
