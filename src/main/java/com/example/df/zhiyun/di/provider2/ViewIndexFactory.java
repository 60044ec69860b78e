/*
 * Supplies an Integer for a QuestionListView through ActivityExtrasModule.providePay; get()
 * fetches the view from its provider on every call and returns the checked result, with nothing
 * cached.
 */
package com.example.df.zhiyun.di.provider2;

import com.example.df.zhiyun.contract3.QuestionListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewIndexFactory implements Factory<Integer> {
    private final Provider<QuestionListView> provider;

    /**
     * Only the provider is stored, so the view is not resolved until get() runs, and building this
     * factory does not require the view to exist yet.
     */
    public ViewIndexFactory(Provider<QuestionListView> provider) {
        this.provider = provider;
    }

    public static ViewIndexFactory create(Provider<QuestionListView> provider) {
        return new ViewIndexFactory(provider);
    }

    /**
     * Delegates to ActivityExtrasModule.providePay. A null result throws NullPointerException
     * with the message below.
     */
    public static Integer provideIndex(QuestionListView questionListView) {
        return Preconditions.checkNotNull(ActivityExtrasModule.providePay(questionListView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Integer get() {
        return provideIndex(this.provider.get());
    }
}
