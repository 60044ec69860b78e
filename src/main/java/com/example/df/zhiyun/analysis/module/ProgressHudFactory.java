/*
 * Builds a KProgressHUD from the Context that contextProvider yields, configured by
 * ViewModule.createProgressHud. Nothing here caches, so each get() creates a new HUD.
 */
package com.example.df.zhiyun.analysis.module;

import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;

public final class ProgressHudFactory implements dagger.internal.Factory<KProgressHUD> {
    private final javax.inject.Provider<Context> contextProvider;

    public ProgressHudFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public KProgressHUD get() {
        return provideProgressHud(contextProvider.get());
    }

    public static KProgressHUD provideProgressHud(Context context) {
        KProgressHUD progressHUD = ViewModule.createProgressHud(context);

        // A null HUD throws NullPointerException carrying the @Provides message instead of being
        // returned.
        return dagger.internal.Preconditions.checkNotNull(progressHUD, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProgressHudFactory create(javax.inject.Provider<Context> contextProvider) {
        return new ProgressHudFactory(contextProvider);
    }
}
