/*
 * Dagger factory for a KProgressHUD built from an AdapterView. get() takes the AdapterView from
 * the provider and passes it to DialogModule.provideDialogHud. A null return throws a
 * NullPointerException with the given message.
 */
package com.example.df.zhiyun.di.factory2;

import com.example.df.zhiyun.di.module3.AdapterView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogHudFactory implements Factory<KProgressHUD> {
    private final Provider<AdapterView> provider;

    public DialogHudFactory(Provider<AdapterView> provider) {
        this.provider = provider;
    }

    public static DialogHudFactory create(Provider<AdapterView> provider) {
        return new DialogHudFactory(provider);
    }

    /**
     * Direct entry point for an AdapterView already in hand; it bypasses the provider, but the
     * null check still applies.
     */
    public static KProgressHUD provideDialogHud(AdapterView adapterView) {
        KProgressHUD provideDialogHud = DialogModule.provideDialogHud(adapterView);
        Preconditions.checkNotNull(provideDialogHud, "Cannot return null from a non-@Nullable @Provides method");
        return provideDialogHud;
    }

    @Override
    public KProgressHUD get() {
        return provideDialogHud(provider.get());
    }
}
