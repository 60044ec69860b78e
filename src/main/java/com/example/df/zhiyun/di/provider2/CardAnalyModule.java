/*
 * Holds the static provider methods that the Activity factories and AdapterFactory delegate to.
 * Every method that takes an AnswerView casts it to Activity or Context, so that view must be the
 * hosting Activity. Integer values come from intent extras that default to 0, and String values
 * come from IntentUtils.getStringExtra.
 */
package com.example.df.zhiyun.di.provider2;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.contract3.AnswerView;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.preview.mvp.ui.adapter.CardAnalyAdapter;
import com.example.df.zhiyun.util.IntentUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

public abstract class CardAnalyModule {
    static BaseQuickAdapter provideAdapter() {
        // The adapter starts with an empty Answer list, so it shows no rows until data is supplied
        // to it.
        return new CardAnalyAdapter(new ArrayList<Answer>());
    }

    static Integer provideCount(AnswerView answerView) {
        // An absent extra falls back to 0 here and in the other int reads, so a missing value
        // cannot be told apart from a real 0.
        return ((Activity) answerView).getIntent().getIntExtra("count", 0);
    }

    static Integer provideGroupId(AnswerView answerView) {
        return ((Activity) answerView).getIntent().getIntExtra("groupId", 0);
    }

    static KProgressHUD provideHud(AnswerView answerView) {
        // The HUD is created from the Activity as its Context; it stays hidden until the caller
        // shows it.
        KProgressHUD hud = KProgressHUD.create((Context) answerView);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // Not cancellable, so the user cannot dismiss it with back or by tapping outside it; the
        // code that shows it must also dismiss it.
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        // A dim amount of 0.5 darkens the screen behind the spinner by half.
        hud.setDimAmount(0.5f);
        return hud;
    }

    static RecyclerView.LayoutManager provideLayoutManager(AnswerView answerView) {
        // A span count of 6 puts six cells in each row of the default vertical grid; for example,
        // 14 answers fill two full rows and two cells of a third.
        return new GridLayoutManager((Activity) answerView, 6);
    }

    static String providePaperId(AnswerView answerView) {
        return IntentUtils.getStringExtra(((Activity) answerView).getIntent(), "paperID");
    }

    static String provideStudentId(AnswerView answerView) {
        return IntentUtils.getStringExtra(((Activity) answerView).getIntent(), "studentID");
    }

    static Integer provideSubjectId(AnswerView answerView) {
        return ((Activity) answerView).getIntent().getIntExtra("subjectId", 0);
    }

    static String provideTeachSystemId(AnswerView answerView) {
        return IntentUtils.getStringExtra(((Activity) answerView).getIntent(), "teachSystemId");
    }

    static Integer provideType(AnswerView answerView) {
        return ((Activity) answerView).getIntent().getIntExtra("type", 0);
    }
}
