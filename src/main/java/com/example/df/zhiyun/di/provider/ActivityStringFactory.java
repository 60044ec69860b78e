/*
 * Supplies the "id" intent extra of a QuestionActivityView through
 * ActivityModule.provideActivityId, reading the intent again on every get().
 */
package com.example.df.zhiyun.di.provider;

import com.example.df.zhiyun.mvp.contract2.QuestionActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityStringFactory implements Factory<String> {
    private final Provider<QuestionActivityView> provider;

    public ActivityStringFactory(Provider<QuestionActivityView> provider) {
        this.provider = provider;
    }

    @Override
    public String get() {
        return provideString(this.provider.get());
    }

    public static ActivityStringFactory create(Provider<QuestionActivityView> provider) {
        return new ActivityStringFactory(provider);
    }

    /**
     * An intent without an "id" extra gives null from getStringExtra. checkNotNull then throws a
     * NullPointerException with the message below, so the caller never receives null.
     */
    public static String provideString(QuestionActivityView instance) {
        return Preconditions.checkNotNull(ActivityModule.provideActivityId(instance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
