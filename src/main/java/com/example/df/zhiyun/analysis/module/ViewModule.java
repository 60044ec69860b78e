/*
 * Holds the static helpers called by ContextFactory and ProgressHudFactory.
 */
package com.example.df.zhiyun.analysis.module;

import android.content.Context;

import com.jess.arms.mvp.IView;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class ViewModule {

    /**
     * The view must itself be a Context. Any other IView throws ClassCastException here.
     */
    static Context toContext(IView view) {
        return (Context) view;
    }

    /**
     * Configures a cancellable spinning HUD that runs at animation speed 2 and dims the background
     * by half; it does not display the HUD.
     */
    static KProgressHUD createProgressHud(Context context) {
        KProgressHUD progressHud = KProgressHUD.create(context);
        progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setCancellable(true);
        progressHud.setAnimationSpeed(2);
        progressHud.setDimAmount(0.5f);
        return progressHud;
    }
}
