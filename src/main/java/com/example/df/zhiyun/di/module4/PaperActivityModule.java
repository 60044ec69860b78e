/*
 * Supplies an answer screen whose AnswerView is also a FragmentActivity: a user-cancellable
 * progress HUD, an RxPermissions bound to the activity, and IDs and numeric options read from its
 * launching Intent. LoadingHudFactory, RxPermissionsFactory, HomeworkIdFactory, SubjectIdFactory,
 * GroupIdFactory, PaperIdFactory and EntTypeFactory call these methods and null-check the results.
 */
package com.example.df.zhiyun.di.module4;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.example.df.zhiyun.mvp.contract3.AnswerView;
import com.example.df.zhiyun.util.IntentUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class PaperActivityModule {
    static KProgressHUD provideHud(final AnswerView view) {
        KProgressHUD hud = KProgressHUD.create((Context) view);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // Unlike the card and report HUDs, the user can cancel this one, so code waiting on it
        // must allow for it closing early.
        hud.setCancellable(true);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        return hud;
    }

    static RxPermissions provideRxPermissions(final AnswerView view) {
        // RxPermissions needs a FragmentActivity, so the view must be one, not just any Activity.
        return new RxPermissions((FragmentActivity) view);
    }

    static String provideHomeworkId(final AnswerView view) {
        // Read through IntentUtils, like the other string extras.
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "homeworkId");
    }

    static Integer provideSubjectId(final AnswerView view) {
        return ((Activity) view).getIntent().getIntExtra("subjectId", 0);
    }

    static Integer provideGroupId(final AnswerView view) {
        return ((Activity) view).getIntent().getIntExtra("groupId", 0);
    }

    /**
     * A missing examinationType or type extra gives 0, the same as an explicit 0.
     */
    static Integer provideExaminationType(final AnswerView view) {
        return ((Activity) view).getIntent().getIntExtra("examinationType", 0);
    }

    static Integer providePaperType(final AnswerView view) {
        return ((Activity) view).getIntent().getIntExtra("type", 0);
    }

    static String providePaperId(final AnswerView view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "paperId");
    }

    static Integer provideEntType(final AnswerView view) {
        // Defaults to -1 instead of 0, so a missing entype cannot be mistaken for an explicit 0.
        return ((Activity) view).getIntent().getIntExtra("entype", -1);
    }
}
