package com.example.df.zhiyun.analysis.module;

import android.content.Context;

import com.jess.arms.mvp.IView;

/**
 * Every get() yields the view cast to Context. The cast fails unless the IView from viewProvider is
 * a Context.
 */
public final class ContextFactory implements dagger.internal.Factory<Context> {
    private final javax.inject.Provider<IView> viewProvider;

    public ContextFactory(javax.inject.Provider<IView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public Context get() {
        return provideContext(viewProvider.get());
    }

    public static Context provideContext(IView instance) {
        Context context = ViewModule.toContext(instance);

        return dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContextFactory create(javax.inject.Provider<IView> viewProvider) {
        return new ContextFactory(viewProvider);
    }
}
