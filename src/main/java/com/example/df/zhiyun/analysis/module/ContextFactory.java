package com.example.df.zhiyun.analysis.module;

import android.content.Context;

import com.jess.arms.mvp.d_2;

/**
 * Every get() yields the view cast to Context. The cast fails unless the d_2 from viewProvider is
 * a Context.
 */
public final class ContextFactory implements c.c.b_2<Context> {
    private final f.a.a_2<d_2> viewProvider;

    public ContextFactory(f.a.a_2<d_2> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public Context get() {
        return provideContext(viewProvider.get());
    }

    public static Context provideContext(d_2 instance) {
        Context context = ViewModule.toContext(instance);

        return c.c.d_2.a(context, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContextFactory create(f.a.a_2<d_2> viewProvider) {
        return new ContextFactory(viewProvider);
    }
}
