/*
 * Builds a KProgressHUD for Dagger from the AnswerView that the provider returns; the dialog
 * settings all come from CardAnalyModule.provideHud.
 */
package com.example.df.zhiyun.di.provider2;

import com.example.df.zhiyun.contract3.AnswerView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityHudFactory implements Factory<KProgressHUD> {
    private final Provider<AnswerView> provider;

    public ActivityHudFactory(Provider<AnswerView> provider) {
        this.provider = provider;
    }

    public static ActivityHudFactory create(Provider<AnswerView> provider) {
        return new ActivityHudFactory(provider);
    }

    public static KProgressHUD provideHud(AnswerView answerView) {
        return Preconditions.checkNotNull(CardAnalyModule.provideHud(answerView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public KProgressHUD get() {
        // Each get() creates a new HUD, so code that shows and later dismisses it must keep the
        // same instance it was given.
        return provideHud(this.provider.get());
    }
}
