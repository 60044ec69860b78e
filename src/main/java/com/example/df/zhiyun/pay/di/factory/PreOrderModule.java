/*
 * Builds a spinner progress HUD for the pre-payment order view, which must be a Context because of
 * the cast. The HUD is not cancellable, animates at speed 2 and uses a dim amount of 0.5.
 */
package com.example.df.zhiyun.pay.di.factory;

import android.content.Context;

import com.example.df.zhiyun.pay.mvp.contract.PreOrderView;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * <pre>
 *     desc   : 预付款订单module
 * </pre>
 */
public abstract class PreOrderModule {
    static KProgressHUD provideHud(PreOrderView view) {
        KProgressHUD hud = KProgressHUD.create((Context) view);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        return hud;
    }
}
