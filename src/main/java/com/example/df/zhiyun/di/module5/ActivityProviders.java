/*
 * Static providers that treat the given PdfView as an Activity. One configures a cancellable,
 * spinning progress HUD on it. The others read the "name" and "path" string extras from its launch
 * intent.
 */
package com.example.df.zhiyun.di.module5;

import android.app.Activity;
import android.content.Context;

import com.example.df.zhiyun.pdf.mvp.contract.PdfView;
import com.example.df.zhiyun.util.IntentUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class ActivityProviders {
    static KProgressHUD provideHud(PdfView view) {
        KProgressHUD hud = KProgressHUD.create((Context) view);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(true);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        return hud;
    }

    /**
     * The Activity cast throws ClassCastException when the view is not an Activity.
     */
    static String provideName(PdfView view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(),"name");
    }
    static String providePath(PdfView view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(),"path");
    }
}
