/*
 * Supplies a String for a QuestionListView by passing the view from the provider to
 * ActivityExtrasModule.provideStudentId.
 */
package com.example.df.zhiyun.di.provider2;

import com.example.df.zhiyun.contract3.QuestionListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewLabelFactory implements Factory<String> {
    private final Provider<QuestionListView> provider;

    public ViewLabelFactory(Provider<QuestionListView> provider) {
        this.provider = provider;
    }

    public static ViewLabelFactory create(Provider<QuestionListView> provider) {
        return new ViewLabelFactory(provider);
    }

    public static String provideLabel(QuestionListView questionListView) {
        // checkNotNull returns the value unchanged when it is present, and otherwise throws
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(ActivityExtrasModule.provideStudentId(questionListView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        // Resolved on each call; no value is stored in this factory.
        return provideLabel(this.provider.get());
    }
}
