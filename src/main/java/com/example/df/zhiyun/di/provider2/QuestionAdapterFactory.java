/*
 * Builds a BaseQuickAdapter for Dagger from a List of Question supplied by the wrapped provider,
 * delegating to FragmentDividerModule.provideAdapter.
 */
package com.example.df.zhiyun.di.provider2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.Question;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionAdapterFactory implements Factory<BaseQuickAdapter> {
    private final Provider<List<Question>> provider;

    public QuestionAdapterFactory(Provider<List<Question>> provider) {
        this.provider = provider;
    }

    public static BaseQuickAdapter provideAdapter(List<Question> list) {
        return Preconditions.checkNotNull(FragmentDividerModule.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static QuestionAdapterFactory create(Provider<List<Question>> provider) {
        return new QuestionAdapterFactory(provider);
    }

    @Override
    public BaseQuickAdapter get() {
        // The list is fetched on each get(), so the adapter shares its data with other injected
        // code only if the provider returns the same list every time; QuestionListFactory, for
        // one, returns a new list on each call.
        return provideAdapter(this.provider.get());
    }
}
