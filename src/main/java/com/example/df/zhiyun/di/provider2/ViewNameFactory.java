/*
 * Supplies a String for a QuestionListView through ActivityExtrasModule.provideHomeworkId; get()
 * resolves the view from the provider each time and returns the checked string, so the value
 * reflects the view as it is when injection happens.
 */
package com.example.df.zhiyun.di.provider2;

import com.example.df.zhiyun.contract3.QuestionListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewNameFactory implements Factory<String> {
    private final Provider<QuestionListView> provider;

    /**
     * Holds the provider rather than the view, so the lookup is deferred until get() is called.
     */
    public ViewNameFactory(Provider<QuestionListView> provider) {
        this.provider = provider;
    }

    public static ViewNameFactory create(Provider<QuestionListView> provider) {
        return new ViewNameFactory(provider);
    }

    /**
     * Delegates to ActivityExtrasModule.provideHomeworkId. A null result throws NullPointerException
     * here rather than being injected.
     */
    public static String provideName(QuestionListView questionListView) {
        return Preconditions.checkNotNull(ActivityExtrasModule.provideHomeworkId(questionListView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideName(this.provider.get());
    }
}
