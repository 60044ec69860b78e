/*
 * Supplies a KProgressHUD for a QuestionListView by passing the view the provider returns on each
 * get() to FragmentProvidesModule.fragmentHud.
 */
package com.example.df.zhiyun.di.provider;

import com.example.df.zhiyun.mvp.contract2.QuestionListView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentHudFactory implements Factory<KProgressHUD> {
    private final Provider<QuestionListView> provider;

    public FragmentHudFactory(Provider<QuestionListView> provider) {
        this.provider = provider;
    }

    @Override
    public KProgressHUD get() {
        return provideHud(this.provider.get());
    }

    public static FragmentHudFactory create(Provider<QuestionListView> provider) {
        return new FragmentHudFactory(provider);
    }

    /**
     * This static form works without a Provider. If fragmentHud returns null, checkNotNull throws
     * a NullPointerException with the message below instead of injecting null.
     */
    public static KProgressHUD provideHud(QuestionListView instance) {
        return Preconditions.checkNotNull(FragmentProvidesModule.fragmentHud(instance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
