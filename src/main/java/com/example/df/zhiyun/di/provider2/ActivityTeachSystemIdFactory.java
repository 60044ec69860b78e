/*
 * Provides the "teachSystemId" String for an AnswerView screen, read from the hosting Activity's
 * intent by CardAnalyModule through IntentUtils.getStringExtra each time get() runs.
 */
package com.example.df.zhiyun.di.provider2;

import com.example.df.zhiyun.contract3.AnswerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityTeachSystemIdFactory implements Factory<String> {
    private final Provider<AnswerView> provider;

    public ActivityTeachSystemIdFactory(Provider<AnswerView> provider) {
        this.provider = provider;
    }

    public static ActivityTeachSystemIdFactory create(Provider<AnswerView> provider) {
        return new ActivityTeachSystemIdFactory(provider);
    }

    public static String provideTeachSystemId(AnswerView answerView) {
        // The string is not cached; if the helper returns null, this throws NullPointerException
        // with the message shown rather than injecting null.
        return Preconditions.checkNotNull(CardAnalyModule.provideTeachSystemId(answerView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideTeachSystemId(this.provider.get());
    }
}
