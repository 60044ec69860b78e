/*
 * Derives the pay screen's dependencies from its view: a configured spinner HUD, and the name, id,
 * price and type extras of the launching intent. The HUD method needs the view to be a Context,
 * and the intent readers need it to be an Activity. Each method reads afresh on every call.
 */
package com.example.df.zhiyun.pay.di.factory;

import android.app.Activity;
import android.content.Context;

import com.example.df.zhiyun.pay.mvp.contract.PayBaseView;
import com.example.df.zhiyun.util.IntentUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * <pre>
 *     desc   : 充值module
 * </pre>
 */
public abstract class PayModule {
    static KProgressHUD provideHud(PayBaseView view) {
        KProgressHUD hud = KProgressHUD.create((Context) view);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        return hud;
    }

    static String provideName(PayBaseView view) {
        return IntentUtils.getStringFromIntent(((Activity) view).getIntent(), "name");
    }

    static String provideId(PayBaseView view) {
        return IntentUtils.getStringFromIntent(((Activity) view).getIntent(), "id");
    }

    static String provideOrderPrice(PayBaseView view) {
        return IntentUtils.getStringFromIntent(((Activity) view).getIntent(), "price");
    }

    static Integer provideType(PayBaseView view) {
        // getIntExtra returns a primitive, so an intent without "type" yields 1, and the boxed
        // Integer is never null.
        return ((Activity) view).getIntent().getIntExtra("type", 1);
    }
}
