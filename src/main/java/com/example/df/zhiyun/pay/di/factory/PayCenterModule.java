/*
 * Builds a spinner progress HUD for the pay-center view, which must be a Context because of the
 * cast. The HUD is not cancellable, animates at speed 2 and uses a dim amount of 0.5.
 */
package com.example.df.zhiyun.pay.di.factory;

import android.content.Context;

import com.example.df.zhiyun.pay.mvp.contract.PayCenterView;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * <pre>
 *     desc   : 充值中心module
 * </pre>
 */
public abstract class PayCenterModule {

    static KProgressHUD provideHud(PayCenterView view) {
        KProgressHUD hud = KProgressHUD.create((Context) view);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        return hud;
    }
}
