/*
 * Forwards each call to the CardActivityModule method of the same name, passing the same view and
 * returning the result unchanged. This gives code outside this package a public route to the card
 * module's providers. Nothing is cached here, so repeated calls give whatever CardActivityModule
 * returns each time.
 */
package com.example.df.zhiyun.di.module4;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.mvp.contract3.QuestionListView;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * CardActivityModule's providers for the answer card's factories outside this package
 * (homework.di.module, used by DaggerCardComponent).
 */
public final class CardActivityModuleAccess {
    /**
     * Private, so the class cannot be instantiated and serves only as a holder of static
     * forwarders.
     */
    private CardActivityModuleAccess() {
    }

    public static String providePaperId(QuestionListView view) {
        return CardActivityModule.providePaperId(view);
    }

    public static String provideId(QuestionListView view) {
        return CardActivityModule.provideId(view);
    }

    /**
     * The boxed return types (Long, Integer) are kept as CardActivityModule gives them, with no
     * unboxing or defaulting added here.
     */
    public static Long provideTime(QuestionListView view) {
        return CardActivityModule.provideTime(view);
    }

    public static Integer provideSubjectId(QuestionListView view) {
        return CardActivityModule.provideSubjectId(view);
    }

    public static Integer provideType(QuestionListView view) {
        return CardActivityModule.provideType(view);
    }

    /**
     * Whether each call builds a new hud is decided by CardActivityModule.provideHud.
     */
    public static KProgressHUD provideHud(QuestionListView view) {
        return CardActivityModule.provideHud(view);
    }

    public static RecyclerView.LayoutManager provideLayoutManager(QuestionListView view) {
        return CardActivityModule.provideLayoutManager(view);
    }
}
