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

    /**
     * The view must be a Context, or the cast throws ClassCastException. Each call creates a new
     * HUD.
     */
    static KProgressHUD provideHud(PayCenterView view) {
        KProgressHUD hud = KProgressHUD.a((Context) view);
        hud.a(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.a(false);
        hud.a(2);
        hud.a(0.5f);
        return hud;
    }
}
