/*
 * Supplies a KProgressHUD for a QuestionListView by handing the view from the provider to
 * ActivityExtrasModule.provideLoadingHud.
 */
package com.example.df.zhiyun.di.provider2;

import com.example.df.zhiyun.contract3.QuestionListView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewHudFactory implements Factory<KProgressHUD> {
    private final Provider<QuestionListView> provider;

    public ViewHudFactory(Provider<QuestionListView> provider) {
        this.provider = provider;
    }

    public static ViewHudFactory create(Provider<QuestionListView> provider) {
        return new ViewHudFactory(provider);
    }

    public static KProgressHUD provideHud(QuestionListView questionListView) {
        // A null HUD is rejected here with NullPointerException instead of being injected.
        return Preconditions.checkNotNull(ActivityExtrasModule.provideLoadingHud(questionListView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public KProgressHUD get() {
        // Each get() asks the module again, so two injection points get separate results unless
        // the module or component reuses one HUD.
        return provideHud(this.provider.get());
    }
}
