package com.example.df.zhiyun.di.factory2;

import android.content.Context;

import com.example.df.zhiyun.di.module3.ExclusiveCodeView;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class ActivityHudModule {

    static KProgressHUD provideActivityHud(ExclusiveCodeView detailView) {
        // The cast throws ClassCastException unless the injected view is also a Context, such as
        // an Activity.
        KProgressHUD hudView = KProgressHUD.a((Context) detailView);
        hudView.a(KProgressHUD.Style.SPIN_INDETERMINATE);
        hudView.a(true);
        hudView.a(2);
        hudView.a(0.5f);
        return hudView;
    }
}
