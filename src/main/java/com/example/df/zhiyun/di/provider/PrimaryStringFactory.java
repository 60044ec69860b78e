/*
 * Supplies a String for a QuestionListView by passing the provider's current view to
 * FragmentProvidesModule.primaryString each time get() runs.
 */
package com.example.df.zhiyun.di.provider;

import com.example.df.zhiyun.mvp.contract2.QuestionListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrimaryStringFactory implements Factory<String> {
    private final Provider<QuestionListView> provider;

    public PrimaryStringFactory(Provider<QuestionListView> provider) {
        this.provider = provider;
    }

    @Override
    public String get() {
        return provideString(this.provider.get());
    }

    public static PrimaryStringFactory create(Provider<QuestionListView> provider) {
        return new PrimaryStringFactory(provider);
    }

    /**
     * This static form works without a Provider. A null string from primaryString triggers a
     * NullPointerException with the message below instead of being injected.
     */
    public static String provideString(QuestionListView instance) {
        return Preconditions.checkNotNull(FragmentProvidesModule.primaryString(instance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
