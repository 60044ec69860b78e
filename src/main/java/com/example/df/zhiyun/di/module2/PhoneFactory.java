/*
 * Dagger factory for a String read from a ResetPswView. Each get takes the view from the provider
 * and calls providePhone, which delegates to CommonModule.providePhone and throws
 * NullPointerException on a null result. No value is cached, so every get reads the Intent extra
 * again.
 */
package com.example.df.zhiyun.di.module2;

import com.example.df.zhiyun.contract.ResetPswView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneFactory implements Factory<String> {
    private final Provider<ResetPswView> activityProvider;

    public PhoneFactory(Provider<ResetPswView> provider) {
        this.activityProvider = provider;
    }

    public static PhoneFactory create(Provider<ResetPswView> provider) {
        return new PhoneFactory(provider);
    }

    public static String providePhone(ResetPswView view) {
        return Preconditions.checkNotNull(CommonModule.providePhone(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return providePhone(this.activityProvider.get());
    }
}
