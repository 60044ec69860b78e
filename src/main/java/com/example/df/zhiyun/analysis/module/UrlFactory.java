package com.example.df.zhiyun.analysis.module;

import com.example.df.zhiyun.analysis.mvp.contract.AnalyDetailView;

/**
 * Reads the "url" extra again on each get(). DaggerAnalyDetailComponent injects the result into
 * WebActivity through injectUrl.
 */
public final class UrlFactory implements c.c.b_2<String> {
    private final f.a.a_2<AnalyDetailView> viewProvider;

    public UrlFactory(f.a.a_2<AnalyDetailView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public String get() {
        return provideUrl(viewProvider.get());
    }

    public static String provideUrl(AnalyDetailView instance) {
        String url = IntentExtras.provideUrl(instance);

        return c.c.d_2.a(url, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UrlFactory create(f.a.a_2<AnalyDetailView> viewProvider) {
        return new UrlFactory(viewProvider);
    }
}
