/*
 * Reads the name and url string extras from the view's intent. The view must be an Activity, or
 * the cast throws ClassCastException.
 */
package com.example.df.zhiyun.analysis.module;

import android.app.Activity;

import com.example.df.zhiyun.analysis.mvp.contract.AnalyDetailView;
import com.example.df.zhiyun.util.IntentUtils;

public abstract class IntentExtras {

    static String provideName(AnalyDetailView view){
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "name");
    }

    static String provideUrl(AnalyDetailView view){
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "url");
    }
}
