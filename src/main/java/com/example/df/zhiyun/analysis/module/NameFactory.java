/*
 * Supplies the page name for injection. get() resolves the view from viewProvider on each call and
 * reads its name extra through IntentExtras; create simply wraps a provider.
 */
package com.example.df.zhiyun.analysis.module;

import com.example.df.zhiyun.analysis.mvp.contract.AnalyDetailView;

public final class NameFactory implements dagger.internal.Factory<String> {
    private final javax.inject.Provider<AnalyDetailView> viewProvider;

    public NameFactory(javax.inject.Provider<AnalyDetailView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public String get() {
        return provideName(viewProvider.get());
    }

    public static String provideName(AnalyDetailView instance) {
        String name = IntentExtras.provideName(instance);

        // A null name throws NullPointerException here, so the activity never receives a null
        // title.
        return dagger.internal.Preconditions.checkNotNull(name, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NameFactory create(javax.inject.Provider<AnalyDetailView> viewProvider) {
        return new NameFactory(viewProvider);
    }
}
