/*
 * Gives the HUD the same settings as ActivityHudModule, but from a QrCodeView, which is cast to
 * Context and so must be one.
 */
package com.example.df.zhiyun.di.factory2;

import android.content.Context;

import com.example.df.zhiyun.di.module3.QrCodeView;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class DialogHudModule {

    static KProgressHUD provideDialogHud(QrCodeView view) {
        KProgressHUD hudView = KProgressHUD.create((Context) view);
        hudView.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hudView.setCancellable(true);
        hudView.setAnimationSpeed(2);
        hudView.setDimAmount(0.5f);
        return hudView;
    }
}
