/*
 * Reads string extras from the Intent that launched a view, so the view must be an Activity. A
 * view of any other type fails with ClassCastException at the cast.
 */
package com.example.df.zhiyun.plan.di.factory;

import android.app.Activity;

import com.example.df.zhiyun.plan.di.module.BaseViewContract;
import com.example.df.zhiyun.util.IntentUtils;

public abstract class IntentExtrasModule {

    static String readParentId(BaseViewContract view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "parentId");
    }

    static String readTitle(BaseViewContract view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "title");
    }
}
