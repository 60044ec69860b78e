/*
 * Supplies a String for a QuestionListView by passing the view from the provider to
 * ActivityExtrasModule.providePaperId.
 */
package com.example.df.zhiyun.di.provider2;

import com.example.df.zhiyun.contract3.QuestionListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewSummaryFactory implements Factory<String> {
    private final Provider<QuestionListView> provider;

    public ViewSummaryFactory(Provider<QuestionListView> provider) {
        this.provider = provider;
    }

    public static ViewSummaryFactory create(Provider<QuestionListView> provider) {
        return new ViewSummaryFactory(provider);
    }

    public static String provideSummary(QuestionListView questionListView) {
        // A null from the module throws NullPointerException here, at injection time, with the
        // given message.
        return Preconditions.checkNotNull(ActivityExtrasModule.providePaperId(questionListView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        // Each call resolves the view and the string again.
        return provideSummary(this.provider.get());
    }
}
