package com.example.df.zhiyun.di.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.df.zhiyun.mvp.contract2.QuestionListView;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * What the analysis screen (ResolveActivity) is opened with, read from its launch extras
 * ("homeworkId", "type", "subjectId", "count", "initpage", "studentId"), and its loading HUD.
 */
public final class FragmentProvidesModule {
    private FragmentProvidesModule() {
    }

    private static Intent intent(QuestionListView view) {
        return ((Activity) view).getIntent();
    }

    private static String text(QuestionListView view, String key) {
        String s = intent(view).getStringExtra(key);
        return s == null ? "" : s;
    }

    /** The listening test's id. */
    static String primaryString(QuestionListView view) {
        return text(view, "homeworkId");
    }

    /** A class id: the listening-test analysis has none. */
    static String fragmentName(QuestionListView view) {
        return text(view, "classId");
    }

    /** Whose answers are shown ("" = the user's own). */
    static String fragmentString(QuestionListView view) {
        return text(view, "studentId");
    }

    /** The examination type. */
    static Integer fragmentType(QuestionListView view) {
        return intent(view).getIntExtra("type", 0);
    }

    static Integer fragmentInteger(QuestionListView view) {
        return intent(view).getIntExtra("subjectId", 0);
    }

    /** Which attempt of the test (its count). */
    static Integer secondaryInteger(QuestionListView view) {
        return intent(view).getIntExtra("count", 0);
    }

    /** The page the analysis opens at. */
    static Integer quaternaryInteger(QuestionListView view) {
        return intent(view).getIntExtra("initpage", 0);
    }

    static KProgressHUD fragmentHud(QuestionListView view) {
        return KProgressHUD.create((Context) view)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }
}
