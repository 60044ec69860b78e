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
     * Each call creates a new HUD bound to the context passed in.
     */
    static KProgressHUD createProgressHud(Context context) {
        KProgressHUD progressHud = KProgressHUD.a(context);
        progressHud.a(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.a(true);
        progressHud.a(2);
        progressHud.a(0.5f);
        return progressHud;
    }
}
