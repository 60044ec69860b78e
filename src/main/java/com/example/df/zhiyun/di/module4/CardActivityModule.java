/*
 * Supplies values for a card screen whose QuestionListView is also an Activity: IDs, a time and
 * numeric options read from its launching Intent, plus a progress HUD, a six-column grid layout
 * and a CardAdapter on an empty list. CardAdapterFactory and CardGroupIdFactory call into it and
 * null-check the results.
 */
package com.example.df.zhiyun.di.module4;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.df.zhiyun.mvp.contract3.QuestionListView;
import com.example.df.zhiyun.mvp.model.item.AnswerListItem;
import com.example.df.zhiyun.paper.mvp.ui.adapter.CardAdapter;
import com.example.df.zhiyun.util.IntentUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public abstract class CardActivityModule {
    /**
     * The view must be an Activity or the cast throws ClassCastException, and the same holds for
     * each Intent reader below.
     */
    static String providePaperId(final QuestionListView view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "paperId");
    }

    static String provideId(final QuestionListView view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "id");
    }

    /**
     * getLongExtra returns 0 when "time" is missing, so a missing extra and a real 0 look the
     * same; the int readers below behave the same way with their 0 default.
     */
    static Long provideTime(final QuestionListView view) {
        return ((Activity) view).getIntent().getLongExtra("time", 0L);
    }

    static Integer provideSubjectId(final QuestionListView view) {
        return ((Activity) view).getIntent().getIntExtra("subjectId", 0);
    }

    static Integer provideGroupId(final QuestionListView view) {
        return ((Activity) view).getIntent().getIntExtra("groupId", 0);
    }

    static Integer provideType(final QuestionListView view) {
        return ((Activity) view).getIntent().getIntExtra("type", 0);
    }

    /**
     * The HUD is configured but not shown here; setCancellable(false) stops the user from closing
     * it, so whoever shows it must dismiss it, and a dim amount of 0.5 half-darkens the screen
     * behind it.
     */
    static KProgressHUD provideHud(final QuestionListView view) {
        KProgressHUD hud = KProgressHUD.create((Context) view);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        return hud;
    }

    /**
     * A span count of 6 gives six columns in the default vertical orientation.
     */
    static RecyclerView.LayoutManager provideLayoutManager(final QuestionListView view) {
        return new GridLayoutManager((Activity) view, 6);
    }

    /**
     * The adapter starts on its own empty list that nothing else references; CardAdapterFactory
     * calls this on every get(), so each injection gets a new adapter and list.
     */
    static BaseMultiItemQuickAdapter provideCardAdapter() {
        List<AnswerListItem> gridItemList = new ArrayList<>();
        return new CardAdapter(gridItemList);
    }

}
