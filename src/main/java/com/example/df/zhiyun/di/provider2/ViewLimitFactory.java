/*
 * Supplies an Integer for a QuestionListView by passing the view from the provider to
 * ActivityExtrasModule.provideType.
 */
package com.example.df.zhiyun.di.provider2;

import com.example.df.zhiyun.contract3.QuestionListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewLimitFactory implements Factory<Integer> {
    private final Provider<QuestionListView> provider;

    public ViewLimitFactory(Provider<QuestionListView> provider) {
        this.provider = provider;
    }

    public static ViewLimitFactory create(Provider<QuestionListView> provider) {
        return new ViewLimitFactory(provider);
    }

    public static Integer provideLimit(QuestionListView questionListView) {
        // The injected limit is exactly that method's value; a null throws NullPointerException
        // with the given message.
        return Preconditions.checkNotNull(ActivityExtrasModule.provideType(questionListView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Integer get() {
        // Both the view and the value are fetched again on every get().
        return provideLimit(this.provider.get());
    }
}
