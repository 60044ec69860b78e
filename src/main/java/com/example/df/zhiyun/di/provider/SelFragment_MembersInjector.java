package com.example.df.zhiyun.di.provider;

import android.app.Activity;

import com.example.df.zhiyun.mvp.contract2.ListenerView;

/**
 * The report screen's (ExcerReportActivity) subject and attempt count, read from its launch extras
 * "subject" and "count" (the names PrimaryIntegerFactory and TertiaryIntegerFactory call).
 */
final class SelFragment_MembersInjector {
    private SelFragment_MembersInjector() {
    }

    static Integer primaryInteger(ListenerView view) {
        return ((Activity) view).getIntent().getIntExtra("subject", 0);
    }

    static Integer tertiaryInteger(ListenerView view) {
        return ((Activity) view).getIntent().getIntExtra("count", 0);
    }
}
