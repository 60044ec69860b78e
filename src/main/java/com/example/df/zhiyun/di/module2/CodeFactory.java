/*
 * Dagger factory for a String taken from a ResetPswView. On each call, get asks the provider for
 * the view and passes it to provideCode, which runs CommonModule.provideCode and throws
 * NullPointerException if that yields null. Nothing is cached, so every get rereads the value.
 */
package com.example.df.zhiyun.di.module2;

import com.example.df.zhiyun.contract.ResetPswView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodeFactory implements Factory<String> {
    private final Provider<ResetPswView> activityProvider;

    public CodeFactory(Provider<ResetPswView> provider) {
        this.activityProvider = provider;
    }

    public static CodeFactory create(Provider<ResetPswView> provider) {
        return new CodeFactory(provider);
    }

    public static String provideCode(ResetPswView view) {
        return Preconditions.checkNotNull(CommonModule.provideCode(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideCode(this.activityProvider.get());
    }
}
