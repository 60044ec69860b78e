/*
 * Dagger factory that yields an Integer by passing the QuestionActivityView from its provider to
 * ActivityModule.provideActivityType. A null result fails the checkNotNull with a
 * NullPointerException.
 */
package com.example.df.zhiyun.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract2.QuestionActivityView;
import javax.inject.Provider;

public final class IntegerFactory implements Factory<Integer> {
    private final Provider<QuestionActivityView> providerProvider;

    public IntegerFactory(Provider<QuestionActivityView> provider) {
        this.providerProvider = provider;
    }

    @Override
    public Integer get() {
        // Each call fetches the view from the provider again and recomputes the value; this class
        // keeps no cached result.
        return provideInteger(this.providerProvider.get());
    }

    public static IntegerFactory create(Provider<QuestionActivityView> provider) {
        return new IntegerFactory(provider);
    }

    public static Integer provideInteger(QuestionActivityView view) {
        return Preconditions.checkNotNull(ActivityModule.provideActivityType(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
