/*
 * Supplies a KProgressHUD to Dagger. Each get() resolves the ExclusiveCodeView again and passes it
 * to ActivityHudModule.provideActivityHud, which builds a new HUD. A null result fails
 * Preconditions.checkNotNull with a NullPointerException.
 */
package com.example.df.zhiyun.di.factory2;

import com.example.df.zhiyun.di.module3.ExclusiveCodeView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityHudFactory implements Factory<KProgressHUD> {
    private final Provider<ExclusiveCodeView> provider;

    public ActivityHudFactory(Provider<ExclusiveCodeView> provider) {
        this.provider = provider;
    }

    public static ActivityHudFactory create(Provider<ExclusiveCodeView> provider) {
        return new ActivityHudFactory(provider);
    }

    /**
     * Static path for a view that is already at hand. It skips the provider but keeps the same
     * null check.
     */
    public static KProgressHUD provideActivityHud(ExclusiveCodeView exclusiveCodeView) {
        KProgressHUD provideActivityHud = ActivityHudModule.provideActivityHud(exclusiveCodeView);
        Preconditions.checkNotNull(provideActivityHud, "Cannot return null from a non-@Nullable @Provides method");
        return provideActivityHud;
    }

    @Override
    public KProgressHUD get() {
        return provideActivityHud(provider.get());
    }
}
