/*
 * Forwards three ExcerReportModule providers unchanged for callers outside this package. Each call
 * passes the given view through and returns its result as is, with no caching.
 */
package com.example.df.zhiyun.di.module4;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.mvp.contract3.CardSubmitView;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * ExcerReportModule's providers for the answer-sheet report's factories outside this package
 * (homework.di.module, used by DaggerAnswerReportComponent).
 */
public final class ExcerReportModuleAccess {
    /**
     * Private, so the class is never instantiated and is used only as a holder of static
     * forwarders.
     */
    private ExcerReportModuleAccess() {
    }

    public static String provideId(CardSubmitView view) {
        return ExcerReportModule.provideId(view);
    }

    public static KProgressHUD provideLoadingHud(CardSubmitView view) {
        return ExcerReportModule.provideLoadingHud(view);
    }

    public static RecyclerView.LayoutManager provideLayoutManager(CardSubmitView view) {
        return ExcerReportModule.provideLayoutManager(view);
    }
}
