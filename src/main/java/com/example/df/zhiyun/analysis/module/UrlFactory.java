/*
 * Supplies the page url for injection. get() resolves the view from viewProvider on each call and
 * reads its url extra through IntentExtras; create simply wraps a provider.
 */
package com.example.df.zhiyun.analysis.module;

import com.example.df.zhiyun.analysis.mvp.contract.AnalyDetailView;

public final class UrlFactory implements dagger.internal.Factory<String> {
    private final javax.inject.Provider<AnalyDetailView> viewProvider;

    public UrlFactory(javax.inject.Provider<AnalyDetailView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public String get() {
        return provideUrl(viewProvider.get());
    }

    public static String provideUrl(AnalyDetailView instance) {
        String url = IntentExtras.provideUrl(instance);

        // A null url throws NullPointerException here, so the activity never receives a null url.
        return dagger.internal.Preconditions.checkNotNull(url, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UrlFactory create(javax.inject.Provider<AnalyDetailView> viewProvider) {
        return new UrlFactory(viewProvider);
    }
}
