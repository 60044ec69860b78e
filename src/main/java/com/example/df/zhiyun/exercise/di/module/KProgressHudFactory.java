/*
 * Builds a spinning, cancellable loading HUD for the view the provider returns; the view must be a
 * Context such as an activity, since get() casts it.
 */
package com.example.df.zhiyun.exercise.di.module;

import android.content.Context;

import com.example.df.zhiyun.mvp.contract2.ListenerView;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The report screen's loading HUD. */
public final class KProgressHudFactory implements Factory<KProgressHUD> {
    private final Provider<ListenerView> view;

    public KProgressHudFactory(Provider<ListenerView> view) {
        this.view = view;
    }

    @Override
    public KProgressHUD get() {
        // Only configured, not shown; cancellable lets the user close it with back, and dim 0.5
        // darkens the screen behind it by half.
        return KProgressHUD.create((Context) view.get())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    public static KProgressHudFactory create(Provider<ListenerView> view) {
        return new KProgressHudFactory(view);
    }
}
