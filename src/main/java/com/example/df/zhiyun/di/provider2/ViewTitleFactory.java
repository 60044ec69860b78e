/*
 * Supplies a String for a QuestionListView by passing the view from the provider to
 * ActivityExtrasModule.providePageIndex.
 */
package com.example.df.zhiyun.di.provider2;

import com.example.df.zhiyun.contract3.QuestionListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewTitleFactory implements Factory<String> {
    private final Provider<QuestionListView> provider;

    public ViewTitleFactory(Provider<QuestionListView> provider) {
        this.provider = provider;
    }

    public static ViewTitleFactory create(Provider<QuestionListView> provider) {
        return new ViewTitleFactory(provider);
    }

    public static String provideTitle(QuestionListView questionListView) {
        // The title is that method's String unchanged; a null throws NullPointerException with the
        // given message.
        return Preconditions.checkNotNull(ActivityExtrasModule.providePageIndex(questionListView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        // The view is fetched from the provider on every call.
        return provideTitle(this.provider.get());
    }
}
