/*
 * Static providers for a SilenceSettingView screen: a loading HUD, an RxPermissions helper, and
 * string and int values read from the launching Intent. Every method casts the view, so it must be
 * an Activity, and a FragmentActivity for the permissions helper, or a ClassCastException is
 * thrown. Each call reads the Intent afresh, so values reflect the Intent the Activity holds at
 * that moment.
 */
package com.example.df.zhiyun.di.provider3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.example.df.zhiyun.contract5.SilenceSettingView;
import com.example.df.zhiyun.util.IntentUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class ExtrasModule {
    static KProgressHUD provideHud(SilenceSettingView view) {
        // configure the loading HUD
        KProgressHUD hud=KProgressHUD.create((Context) view);
        // Indeterminate spinner, dismissible by the user, animation speed 2 and the background
        // dimmed by half.
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(true);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        return hud;
    }

    static RxPermissions provideRxPermissions(SilenceSettingView view) {
        // RxPermissions is bound to this FragmentActivity, so the helper must not outlive the
        // screen it was built for.
        return new RxPermissions((FragmentActivity) view);
    }

    static String provideName(SilenceSettingView view) {
        Activity activity=(Activity)view;
        Intent intent = activity.getIntent();
        return IntentUtils.getStringExtra(intent, "name");
    }

    static String provideTeachId(SilenceSettingView view) {
        Activity activity=(Activity)view;
        Intent intent = activity.getIntent();
        return IntentUtils.getStringExtra(intent, "teachid");
    }

    static String provideParentId(SilenceSettingView view) {
        Activity activity=(Activity)view;
        Intent intent = activity.getIntent();
        return IntentUtils.getStringExtra(intent, "parentId");
    }

    static Integer provideType(SilenceSettingView view) {
        Activity activity=(Activity)view;
        Intent intent = activity.getIntent();
        // Uses the plain Intent API: a missing "TYPE" extra yields 0, autoboxed to Integer, so
        // this method never returns null.
        return intent.getIntExtra("TYPE",0);
    }
}
