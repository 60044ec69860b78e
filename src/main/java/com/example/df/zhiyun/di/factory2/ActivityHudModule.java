/*
 * Builds a spinning, indeterminate KProgressHUD that the user can cancel, with a dimmed
 * background, for an ExclusiveCodeView.
 */
package com.example.df.zhiyun.di.factory2;

import android.content.Context;

import com.example.df.zhiyun.di.module3.ExclusiveCodeView;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class ActivityHudModule {

    static KProgressHUD provideActivityHud(ExclusiveCodeView detailView) {
        // The view is cast to Context, so an implementation that is not a Context, such as an
        // Activity, throws ClassCastException here.
        KProgressHUD hudView = KProgressHUD.create((Context) detailView);
        hudView.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hudView.setCancellable(true);
        hudView.setAnimationSpeed(2);
        hudView.setDimAmount(0.5f);
        return hudView;
    }
}
