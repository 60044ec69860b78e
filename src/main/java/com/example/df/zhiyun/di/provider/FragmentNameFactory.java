/*
 * Supplies a name string for a QuestionListView by handing the provider's current view to
 * FragmentProvidesModule.fragmentName on each get().
 */
package com.example.df.zhiyun.di.provider;

import com.example.df.zhiyun.mvp.contract2.QuestionListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentNameFactory implements Factory<String> {
    private final Provider<QuestionListView> provider;

    public FragmentNameFactory(Provider<QuestionListView> provider) {
        this.provider = provider;
    }

    @Override
    public String get() {
        return provideString(this.provider.get());
    }

    public static FragmentNameFactory create(Provider<QuestionListView> provider) {
        return new FragmentNameFactory(provider);
    }

    /**
     * This static form works without a Provider. A null name stops injection with a
     * NullPointerException carrying the message below, so no caller ever receives null.
     */
    public static String provideString(QuestionListView instance) {
        return Preconditions.checkNotNull(FragmentProvidesModule.fragmentName(instance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
