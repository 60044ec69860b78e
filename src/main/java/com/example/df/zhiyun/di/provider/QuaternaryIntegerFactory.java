/*
 * Supplies an Integer for a QuestionListView by calling FragmentProvidesModule.quaternaryInteger
 * with the view the provider returns, once per get().
 */
package com.example.df.zhiyun.di.provider;

import com.example.df.zhiyun.mvp.contract2.QuestionListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuaternaryIntegerFactory implements Factory<Integer> {
    private final Provider<QuestionListView> provider;

    public QuaternaryIntegerFactory(Provider<QuestionListView> provider) {
        this.provider = provider;
    }

    @Override
    public Integer get() {
        return provideInteger(this.provider.get());
    }

    public static QuaternaryIntegerFactory create(Provider<QuestionListView> provider) {
        return new QuaternaryIntegerFactory(provider);
    }

    /**
     * This static form works without a Provider. If quaternaryInteger returns null, checkNotNull
     * throws a NullPointerException with the message below, so the injected value can be unboxed.
     */
    public static Integer provideInteger(QuestionListView instance) {
        return Preconditions.checkNotNull(FragmentProvidesModule.quaternaryInteger(instance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
