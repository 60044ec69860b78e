package com.example.df.zhiyun.analysis.module;

import com.example.df.zhiyun.analysis.mvp.contract.AnalyDetailView;

/**
 * Reads the "name" extra again on each get(). DaggerAnalyDetailComponent injects the result into
 * WebActivity as its title.
 */
public final class NameFactory implements c.c.b_2<String> {
    private final f.a.a_2<AnalyDetailView> viewProvider;

    public NameFactory(f.a.a_2<AnalyDetailView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public String get() {
        return provideName(viewProvider.get());
    }

    public static String provideName(AnalyDetailView instance) {
        String name = IntentExtras.provideName(instance);

        return c.c.d_2.a(name, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NameFactory create(f.a.a_2<AnalyDetailView> viewProvider) {
        return new NameFactory(viewProvider);
    }
}
