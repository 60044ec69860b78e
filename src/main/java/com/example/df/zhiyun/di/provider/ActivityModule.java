/*
 * Builds activity-level values from a QuestionActivityView that is also an Activity: intent
 * extras, a progress HUD and an RxPermissions. The Activity*Factory classes call these static
 * methods and null-check their results.
 */
package com.example.df.zhiyun.di.provider;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.example.df.zhiyun.mvp.contract2.QuestionActivityView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class ActivityModule {

    /**
     * getStringExtra returns null when the intent has no "id" extra, and ActivityStringFactory
     * then throws.
     */
    static String provideActivityId(QuestionActivityView view) {
        return ((Activity) view).getIntent().getStringExtra("id");
    }

    static KProgressHUD createHud(QuestionActivityView view){
        return KProgressHUD
                .create((Context) view)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    /**
     * The view must be a FragmentActivity, or the cast throws ClassCastException.
     */
    static RxPermissions createPermissions(QuestionActivityView view){
        return new RxPermissions((FragmentActivity)view);
    }

    /**
     * Falls back to 0 when "type" is absent, so the result is never null.
     */
    static Integer provideActivityType(QuestionActivityView view) {
        return ((Activity) view).getIntent().getIntExtra("type", 0);
    }
}
