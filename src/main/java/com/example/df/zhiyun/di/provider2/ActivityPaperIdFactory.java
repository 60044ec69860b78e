/*
 * Provides the "paperID" String for an AnswerView screen: get() takes the view from the provider,
 * and CardAnalyModule reads the extra through IntentUtils.getStringExtra.
 */
package com.example.df.zhiyun.di.provider2;

import com.example.df.zhiyun.contract3.AnswerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityPaperIdFactory implements Factory<String> {
    private final Provider<AnswerView> provider;

    public ActivityPaperIdFactory(Provider<AnswerView> provider) {
        this.provider = provider;
    }

    public static ActivityPaperIdFactory create(Provider<AnswerView> provider) {
        return new ActivityPaperIdFactory(provider);
    }

    public static String providePaperId(AnswerView answerView) {
        // If that helper yields null, checkNotNull throws NullPointerException with the given
        // message instead of injecting null.
        return Preconditions.checkNotNull(CardAnalyModule.providePaperId(answerView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return providePaperId(this.provider.get());
    }
}
