package com.example.df.zhiyun.di.provider;

import android.app.Activity;

import com.example.df.zhiyun.mvp.contract2.ListenerView;

/**
 * The report screen's (ExcerReportActivity) examination type and subject, read from its launch
 * extras "type" and "subject" (the names PrimaryIntegerFactory and TertiaryIntegerFactory call).
 * ExcerReportPresenter hands its first id on as the examination type and its third as the subject
 * (to the report call and to the analysis screen), so these feed those two.
 */
final class SelFragment_MembersInjector {
    private SelFragment_MembersInjector() {
    }

    static Integer primaryInteger(ListenerView view) {
        return ((Activity) view).getIntent().getIntExtra("type", 0);
    }

    static Integer tertiaryInteger(ListenerView view) {
        return ((Activity) view).getIntent().getIntExtra("subject", 0);
    }
}
