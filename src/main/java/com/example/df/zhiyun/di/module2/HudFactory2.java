/*
 * Dagger factory producing a KProgressHUD. get fetches the ResetPswView from its provider each
 * time and passes it to provideHud, which calls CommonModule.provideHud and throws
 * NullPointerException if the result is null.
 */
package com.example.df.zhiyun.di.module2;

import com.example.df.zhiyun.contract.ResetPswView;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HudFactory2 implements Factory<KProgressHUD> {
    private final Provider<ResetPswView> activityProvider;

    public HudFactory2(Provider<ResetPswView> provider) {
        this.activityProvider = provider;
    }

    public static HudFactory2 create(Provider<ResetPswView> provider) {
        return new HudFactory2(provider);
    }

    public static KProgressHUD provideHud(ResetPswView view) {
        return Preconditions.checkNotNull(CommonModule.provideHud(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * CommonModule creates a fresh HUD per call and nothing is cached here, so each get returns a
     * new HUD. The view must also be a Context for that cast to succeed.
     */
    @Override
    public KProgressHUD get() {
        return provideHud(this.activityProvider.get());
    }
}
