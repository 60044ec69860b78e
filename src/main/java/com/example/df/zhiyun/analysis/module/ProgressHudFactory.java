package com.example.df.zhiyun.analysis.module;

import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Nothing here caches, so every get() creates and configures a fresh KProgressHUD.
 */
public final class ProgressHudFactory implements c.c.b_2<KProgressHUD> {
    private final f.a.a_2<Context> contextProvider;

    public ProgressHudFactory(f.a.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public KProgressHUD get() {
        // contextProvider is asked on every call, so each HUD is tied to the context it yields at
        // that moment.
        return provideProgressHud(contextProvider.get());
    }

    public static KProgressHUD provideProgressHud(Context context) {
        KProgressHUD progressHUD = ViewModule.createProgressHud(context);

        return c.c.d_2.a(progressHUD, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProgressHudFactory create(f.a.a_2<Context> contextProvider) {
        return new ProgressHudFactory(contextProvider);
    }
}
