/*
 * Supplies an Integer for a QuestionListView by passing the view from the provider to
 * ActivityExtrasModule.provideSubjectId.
 */
package com.example.df.zhiyun.di.provider2;

import com.example.df.zhiyun.contract3.QuestionListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewScoreFactory implements Factory<Integer> {
    private final Provider<QuestionListView> provider;

    public ViewScoreFactory(Provider<QuestionListView> provider) {
        this.provider = provider;
    }

    public static ViewScoreFactory create(Provider<QuestionListView> provider) {
        return new ViewScoreFactory(provider);
    }

    public static Integer provideScore(QuestionListView questionListView) {
        // The injected score is that method's result; a null throws NullPointerException with the
        // given message.
        return Preconditions.checkNotNull(ActivityExtrasModule.provideSubjectId(questionListView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Integer get() {
        // Nothing is cached, so every get() calls the module again.
        return provideScore(this.provider.get());
    }
}
