/*
 * Supplies a type Integer for a QuestionListView. On each get() it takes the view from the
 * provider and passes it to FragmentProvidesModule.fragmentType.
 */
package com.example.df.zhiyun.di.provider;

import com.example.df.zhiyun.mvp.contract2.QuestionListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentTypeFactory implements Factory<Integer> {
    private final Provider<QuestionListView> provider;

    public FragmentTypeFactory(Provider<QuestionListView> provider) {
        this.provider = provider;
    }

    @Override
    public Integer get() {
        return provideInteger(this.provider.get());
    }

    public static FragmentTypeFactory create(Provider<QuestionListView> provider) {
        return new FragmentTypeFactory(provider);
    }

    /**
     * This static form works without a Provider. A null from fragmentType raises a
     * NullPointerException with the message below, so the injected Integer can be unboxed without
     * checking.
     */
    public static Integer provideInteger(QuestionListView instance) {
        return Preconditions.checkNotNull(FragmentProvidesModule.fragmentType(instance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
