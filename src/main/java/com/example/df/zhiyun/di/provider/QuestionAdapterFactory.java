/*
 * Supplies a BaseQuickAdapter over Question items. get() fetches the list from the provider and
 * passes it to QuestionModule.createAdapter, which wraps it in a ResolveSitAdapter.
 */
package com.example.df.zhiyun.di.provider;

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

    @Override
    public BaseQuickAdapter get() {
        return provideAdapter(this.provider.get());
    }

    public static QuestionAdapterFactory create(Provider<List<Question>> provider) {
        return new QuestionAdapterFactory(provider);
    }

    /**
     * The adapter is built on whatever list the provider returns at that moment. A null adapter
     * makes checkNotNull throw a NullPointerException with the message below rather than injecting
     * null.
     */
    public static BaseQuickAdapter provideAdapter(List<Question> data) {
        return Preconditions.checkNotNull(QuestionModule.createAdapter(data), "Cannot return null from a non-@Nullable @Provides method");
    }
}
