/*
 * Static providers that work from a ResetPswView. The two string providers read the code and phone
 * extras from the Intent that launched the view, via IntentUtils. The HUD provider builds a new
 * non-cancellable indeterminate spinner HUD, using the view as a Context.
 */
package com.example.df.zhiyun.di.module2;

import android.app.Activity;
import android.content.Context;

import com.example.df.zhiyun.contract.ResetPswView;
import com.example.df.zhiyun.util.IntentUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class CommonModule {

    /**
     * The view must be an Activity, or this cast throws ClassCastException.
     */
    static String provideCode(ResetPswView view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "code");
    }

    static String providePhone(ResetPswView view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "phone");
    }

    static KProgressHUD provideHud(ResetPswView view) {
        return KProgressHUD.create((Context) view).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f);
    }
}
