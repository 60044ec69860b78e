/*
 * Holds the static providers used by ProgressHudFactory and by the Intent* factories except
 * IntentIdFactory and IntentNameFactory: ids and flags read from the view's Activity intent, plus
 * a progress HUD. Intent reads cast the FragmentView to Activity and the HUD casts it to Context,
 * so the view must be an Activity.
 */
package com.example.df.zhiyun.di.factory;

import android.app.Activity;
import android.content.Context;

import com.example.df.zhiyun.mvp.contract.FragmentView;
import com.example.df.zhiyun.util.IntentUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class IntentModule {
    static String provideAnswerId(FragmentView view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "answerId");
    }

    static Boolean provideHide(FragmentView view) {
        return ((Activity) view).getIntent().getBooleanExtra("hide", false);
    }

    static Integer provideIsGd(FragmentView view) {
        return ((Activity) view).getIntent().getIntExtra("isGD",0);
    }

    /**
     * Builds a new indeterminate spinner on each call that the user cannot cancel and that dims
     * the background by half; it is only configured here, never shown.
     */
    static KProgressHUD provideHud(FragmentView view) {
        KProgressHUD hud = KProgressHUD.create((Context) view);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5F);
        return hud;
    }

    static String provideQuestionId(FragmentView view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "questionId");
    }

    static String provideStudentId(FragmentView view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "studentId");
    }

    static Integer provideSubjectId(FragmentView view) {
        // When subjId is absent the fallback is 23, unlike the 0 default of the fragment-argument
        // subject id.
        return ((Activity) view).getIntent().getIntExtra("subjId", 23);
    }

    static String provideTeacherId(FragmentView view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "teachId");
    }
}
