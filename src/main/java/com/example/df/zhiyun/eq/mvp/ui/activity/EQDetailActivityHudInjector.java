/*
 * Writes a supplied progress HUD straight into the activity's progressHud field, replacing any
 * earlier value.
 */
package com.example.df.zhiyun.eq.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

public final class EQDetailActivityHudInjector implements inject.Injector<EQDetailActivity> {

    public static void injectProgressHud(EQDetailActivity instance, KProgressHUD progressHud) {
        instance.progressHud = progressHud;
    }

}
