/*
 * Supplies an Integer for a QuestionListView by passing the view from the provider to
 * ActivityExtrasModule.provideGroupId, so the injected count is whatever that method returns.
 */
package com.example.df.zhiyun.di.provider2;

import com.example.df.zhiyun.contract3.QuestionListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewCountFactory implements Factory<Integer> {
    private final Provider<QuestionListView> provider;

    public ViewCountFactory(Provider<QuestionListView> provider) {
        this.provider = provider;
    }

    public static ViewCountFactory create(Provider<QuestionListView> provider) {
        return new ViewCountFactory(provider);
    }

    public static Integer provideCount(QuestionListView questionListView) {
        // A null from that method becomes a NullPointerException with the given message when the
        // value is requested.
        return Preconditions.checkNotNull(ActivityExtrasModule.provideGroupId(questionListView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Integer get() {
        // The view is looked up again on every call, so nothing is cached.
        return provideCount(this.provider.get());
    }
}
