/*
 * Reads the id and name String extras from the intent of the view's Activity; each method casts
 * the view to Activity, so the view must be an Activity.
 */
package com.example.df.zhiyun.di.factory;

import android.app.Activity;

import com.example.df.zhiyun.mvp.contract.ErrorDetailViewBase;
import com.example.df.zhiyun.util.IntentUtils;

public abstract class IdNameModule {
    static String provideId(ErrorDetailViewBase view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "id");
    }

    static String provideName(ErrorDetailViewBase view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "name");
    }
}
