/*
 * Supplies a RecyclerView.LayoutManager for an AnswerView screen through
 * CardAnalyModule.provideLayoutManager, which returns a six-column GridLayoutManager.
 */
package com.example.df.zhiyun.di.provider2;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.contract3.AnswerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final Provider<AnswerView> provider;

    public ActivityLayoutManagerFactory(Provider<AnswerView> provider) {
        this.provider = provider;
    }

    public static RecyclerView.LayoutManager provideLayoutManager(AnswerView answerView) {
        // The view must be an Activity: the module casts it and throws ClassCastException
        // otherwise, before the null check is reached.
        return Preconditions.checkNotNull(CardAnalyModule.provideLayoutManager(answerView), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivityLayoutManagerFactory create(Provider<AnswerView> provider) {
        return new ActivityLayoutManagerFactory(provider);
    }

    @Override
    public RecyclerView.LayoutManager get() {
        // A new manager on each call matters, because one LayoutManager can be attached to only
        // one RecyclerView.
        return provideLayoutManager(this.provider.get());
    }
}
