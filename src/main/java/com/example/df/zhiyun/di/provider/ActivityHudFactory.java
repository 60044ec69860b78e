/*
 * Supplies a KProgressHUD to an activity's graph. get() takes the QuestionActivityView from the
 * held provider and passes it to ActivityModule.createHud, and a null result is rejected.
 */
package com.example.df.zhiyun.di.provider;

import com.example.df.zhiyun.mvp.contract2.QuestionActivityView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityHudFactory implements Factory<KProgressHUD> {
    private final Provider<QuestionActivityView> provider;

    public ActivityHudFactory(Provider<QuestionActivityView> provider) {
        this.provider = provider;
    }

    @Override
    public KProgressHUD get() {
        return provideHud(this.provider.get());
    }

    public static ActivityHudFactory create(Provider<QuestionActivityView> provider) {
        return new ActivityHudFactory(provider);
    }

    /**
     * This static form works without a Provider. The view must also be a Context because createHud
     * casts it, and a null HUD raises a NullPointerException with the message below.
     */
    public static KProgressHUD provideHud(QuestionActivityView instance) {
        return Preconditions.checkNotNull(ActivityModule.createHud(instance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
