/*
 * Builds a spinning, non-cancellable progress HUD for a CourseViewContract view, which must be a
 * Context at runtime, with a half-dimmed background and animation speed 2.
 */
package com.example.df.zhiyun.di.help;

import android.content.Context;

import com.example.df.zhiyun.contract4.CourseViewContract;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class ViewHudModule {

    static KProgressHUD provideHud(CourseViewContract view) {
        KProgressHUD hud = KProgressHUD.create((Context) view);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        return hud;
    }
}
