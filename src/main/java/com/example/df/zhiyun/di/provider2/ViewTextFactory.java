/*
 * Supplies a String for a QuestionListView by passing the view from the provider to
 * ActivityExtrasModule.provideUrl.
 */
package com.example.df.zhiyun.di.provider2;

import com.example.df.zhiyun.contract3.QuestionListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewTextFactory implements Factory<String> {
    private final Provider<QuestionListView> provider;

    public ViewTextFactory(Provider<QuestionListView> provider) {
        this.provider = provider;
    }

    public static ViewTextFactory create(Provider<QuestionListView> provider) {
        return new ViewTextFactory(provider);
    }

    public static String provideText(QuestionListView questionListView) {
        // The injected text is that method's result; a null throws NullPointerException with the
        // given message.
        return Preconditions.checkNotNull(ActivityExtrasModule.provideUrl(questionListView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        // Nothing is cached; each get() calls the module again.
        return provideText(this.provider.get());
    }
}
