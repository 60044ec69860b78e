/*
 * Static providers that derive objects from a BookDetailView: a spinning, cancellable loading HUD
 * and the "id" string read from the launching Intent. Both cast the view, so the view passed in
 * must be an Activity, or a ClassCastException is thrown.
 */
package com.example.df.zhiyun.di.provider3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.df.zhiyun.contract5.BookDetailView;
import com.example.df.zhiyun.util.IntentUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class ActivityHudModule {
    static KProgressHUD provideHud(BookDetailView view) {
        // configure the loading HUD
        KProgressHUD hud=KProgressHUD.create(((Context)view));
        // Indeterminate spinner with no progress value, dismissible by the user, animation speed 2
        // and the background dimmed by half.
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(true);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        return hud;
    }

    static String provideId(BookDetailView view) {
        Activity activity=(Activity)view;
        Intent intent=activity.getIntent();
        return IntentUtils.getStringExtra(intent, "id");
    }
}
