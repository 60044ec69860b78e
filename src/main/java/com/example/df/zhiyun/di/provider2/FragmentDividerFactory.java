/*
 * Supplies a RecyclerView.ItemDecoration for a SubjectView screen: get() takes the view from the
 * provider, and FragmentDividerModule.provideDivider builds a divider from the fragment's Context.
 */
package com.example.df.zhiyun.di.provider2;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.contract3.SubjectView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentDividerFactory implements Factory<RecyclerView.ItemDecoration> {
    private final Provider<SubjectView> provider;

    public FragmentDividerFactory(Provider<SubjectView> provider) {
        this.provider = provider;
    }

    public static RecyclerView.ItemDecoration provideDivider(SubjectView subjectView) {
        // The SubjectView must be a support Fragment that is attached to its host, since the
        // module casts it and reads getContext() three times.
        return Preconditions.checkNotNull(FragmentDividerModule.provideDivider(subjectView), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FragmentDividerFactory create(Provider<SubjectView> provider) {
        return new FragmentDividerFactory(provider);
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        // A new decoration is built on each call; adding one to a RecyclerView twice would apply
        // the spacing twice.
        return provideDivider(this.provider.get());
    }
}
